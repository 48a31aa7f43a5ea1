/*
 * Holds ninety read-only Int properties, each set to 0 by its initializer when an instance is
 * built. The class has no methods, constructor parameters or setters, so reading any slot from any
 * instance returns 0. Reads go straight through the generated getters, and instances share no
 * state. Because it is a plain class rather than a data class, two instances compare equal only by
 * identity.
 */
package app.core.model.slots

// Every slot keeps its default value of 0; nothing in this class assigns them.
class SlotStore {
    /**
     * Slots are declared in a non-numeric order, and their initializers run in declaration order
     * rather than by number; nothing in the class depends on that order.
     */
    val slot04: Int = 0
    val slot67: Int = 0
    val slot58: Int = 0
    val slot78: Int = 0
    val slot19: Int = 0
    val slot31: Int = 0
    val slot29: Int = 0
    val slot35: Int = 0
    val slot36: Int = 0
    val slot16: Int = 0
    val slot17: Int = 0
    val slot86: Int = 0
    val slot83: Int = 0
    val slot79: Int = 0
    val slot14: Int = 0
    val slot44: Int = 0
    val slot38: Int = 0
    val slot37: Int = 0
    val slot49: Int = 0
    val slot74: Int = 0
    val slot90: Int = 0
    val slot54: Int = 0
    val slot56: Int = 0
    val slot66: Int = 0
    val slot82: Int = 0
    val slot32: Int = 0
    val slot26: Int = 0
    val slot88: Int = 0
    val slot72: Int = 0
    val slot21: Int = 0
    val slot71: Int = 0
    val slot13: Int = 0
    val slot09: Int = 0
    val slot25: Int = 0
    val slot68: Int = 0
    val slot84: Int = 0
    val slot73: Int = 0
    val slot07: Int = 0
    val slot10: Int = 0
    val slot80: Int = 0
    val slot55: Int = 0
    val slot22: Int = 0
    val slot57: Int = 0
    val slot05: Int = 0
    val slot39: Int = 0
    val slot27: Int = 0
    val slot51: Int = 0
    val slot62: Int = 0
    val slot01: Int = 0
    val slot52: Int = 0
    val slot03: Int = 0
    val slot70: Int = 0
    val slot15: Int = 0
    val slot60: Int = 0
    val slot61: Int = 0
    val slot11: Int = 0
    val slot43: Int = 0
    val slot77: Int = 0
    val slot23: Int = 0
    val slot33: Int = 0
    val slot41: Int = 0
    val slot85: Int = 0
    val slot81: Int = 0
    val slot46: Int = 0
    val slot76: Int = 0
    val slot02: Int = 0
    val slot63: Int = 0
    val slot30: Int = 0
    val slot18: Int = 0
    val slot89: Int = 0
    val slot48: Int = 0
    val slot47: Int = 0
    val slot45: Int = 0
    val slot34: Int = 0
    val slot08: Int = 0
    val slot50: Int = 0
    val slot64: Int = 0
    val slot59: Int = 0
    val slot53: Int = 0
    val slot42: Int = 0
    val slot65: Int = 0
    val slot87: Int = 0
    val slot28: Int = 0
    val slot24: Int = 0
    val slot20: Int = 0
    val slot06: Int = 0
    val slot40: Int = 0
    val slot75: Int = 0
    val slot69: Int = 0
    /**
     * Each slot is a val, so it has a getter only, which Java callers see as getSlot12() and the
     * like. A non-zero value would need a var or a constructor parameter.
     */
    val slot12: Int = 0
}
