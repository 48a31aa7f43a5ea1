package ab5aca.abb7ot.pre9lates

private const val POSITION_KEY = "position"
