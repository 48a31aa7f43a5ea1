/*
 * Declares one shared string constant used as a lookup key.
 */
package ab5aca.abb7ot.pre9lates

const val POSITION_KEY = "position"
