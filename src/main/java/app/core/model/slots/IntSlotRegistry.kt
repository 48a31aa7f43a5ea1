/*
 * Holds ninety Int properties named slot01 to slot90, shaped like IntSlotBank but declared as a
 * separate type, so a value of one cannot be passed where the other is expected. Each property has
 * a public getter and a private setter. The class body holds only these declarations, so every
 * read returns the 0 assigned at construction. Instances share no state and need no setup or call
 * order. Two fresh instances are still unequal under ==, because equals comes from Any and
 * compares references.
 */
package app.core.model.slots

/** Read-only holder of ninety int slots; nothing in this class writes them, so each reads 0. */
class IntSlotRegistry {

	/**
	 * Like every slot here, this compiles to a private field plus a public getter, getSlot01()
	 * from Java, and no public setter; the trailing semicolons are accepted by Kotlin and have no
	 * effect.
	 */
	var slot01: Int = 0;   private set;
	var slot02: Int = 0;   private set;
	var slot03: Int = 0;   private set;
	var slot04: Int = 0;   private set;

	var slot05: Int = 0;   private set;
    var slot06: Int = 0;   private set;
	var slot07: Int = 0;   private set;
    var slot08: Int = 0;   private set;

	var slot09: Int = 0;   private set;
    var slot10: Int = 0;   private set;
	var slot11: Int = 0;   private set;

	var slot12: Int = 0;   private set;
	var slot13: Int = 0;   private set;
	var slot14: Int = 0;   private set;
	var slot15: Int = 0;   private set;
	var slot16: Int = 0;   private set;
	var slot17: Int = 0;   private set;
	var slot18: Int = 0;   private set;
	var slot19: Int = 0;   private set;
	var slot20: Int = 0;   private set;

	var slot21: Int = 0;   private set;
	var slot22: Int = 0;   private set;
	var slot23: Int = 0;   private set;
	var slot24: Int = 0;   private set;

    /**
     * Indentation mixes tabs and spaces from here on, which the compiler ignores. Declaration
     * order only sets the order of the backing fields and has no effect on any value.
     */
    var slot25: Int = 0;   private set;
	var slot26: Int = 0;   private set;
    var slot27: Int = 0;   private set;

    var slot28: Int = 0;   private set;
    var slot29: Int = 0;   private set;
	var slot30: Int = 0;   private set;

    /**
     * Nothing tells this class apart from IntSlotBank except its name. Code that must accept
     * either type has to take them as separate types, because the two share no supertype other
     * than Any.
     */
    var slot31: Int = 0;   private set;
    var slot32: Int = 0;   private set;
    var slot33: Int = 0;   private set;
    var slot34: Int = 0;   private set;
    var slot35: Int = 0;   private set;
    var slot36: Int = 0;   private set;
    var slot37: Int = 0;   private set;
    var slot38: Int = 0;   private set;
    var slot39: Int = 0;   private set;
    var slot40: Int = 0;   private set;
    var slot41: Int = 0;   private set;
    var slot42: Int = 0;   private set;
    var slot43: Int = 0;   private set;
    var slot44: Int = 0;   private set;
    var slot45: Int = 0;   private set;
    var slot46: Int = 0;   private set;
    var slot47: Int = 0;   private set;
    var slot48: Int = 0;   private set;
    var slot49: Int = 0;   private set;
    var slot50: Int = 0;   private set;
    var slot51: Int = 0;   private set;
    var slot52: Int = 0;   private set;
    var slot53: Int = 0;   private set;
    var slot54: Int = 0;   private set;
    var slot55: Int = 0;   private set;
    var slot56: Int = 0;   private set;
    var slot57: Int = 0;   private set;
    var slot58: Int = 0;   private set;
    var slot59: Int = 0;   private set;
    var slot60: Int = 0;   private set;
    var slot61: Int = 0;   private set;
    var slot62: Int = 0;   private set;
    var slot63: Int = 0;   private set;
    var slot64: Int = 0;   private set;
    var slot65: Int = 0;   private set;
    var slot66: Int = 0;   private set;
    var slot67: Int = 0;   private set;
    var slot68: Int = 0;   private set;
    var slot69: Int = 0;   private set;
    var slot70: Int = 0;   private set;
    var slot71: Int = 0;   private set;
    var slot72: Int = 0;   private set;
    var slot73: Int = 0;   private set;
    var slot74: Int = 0;   private set;
    var slot75: Int = 0;   private set;
    var slot76: Int = 0;   private set;
    var slot77: Int = 0;   private set;
    var slot78: Int = 0;   private set;
    var slot79: Int = 0;   private set;
    var slot80: Int = 0;   private set;
    var slot81: Int = 0;   private set;
    var slot82: Int = 0;   private set;
    var slot83: Int = 0;   private set;
    var slot84: Int = 0;   private set;
    var slot85: Int = 0;   private set;
    var slot86: Int = 0;   private set;
    var slot87: Int = 0;   private set;
    var slot88: Int = 0;   private set;
    var slot89: Int = 0;   private set;
    /**
     * Slot names run from 01 to 90 with two-digit padding, so a new property added after this one
     * would be slot91. Any write to it would also need a method inside this class, since each
     * setter is private.
     */
    var slot90: Int = 0;   private set;
}
