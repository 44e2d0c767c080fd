package tech.dorronix.beep_commons

/**
 * Gives seven charge point states, each with an integer 0 to 6 in declaration order and a display
 * label.
 */
enum class ChargePointState(val value: Int, val state: String) {
    AVAILABLE(value = 0, state = "Available"),
    PREPARING(value = 1, state = "Preparing"),
    CHARGING(value = 2, state = "Charging"),
    FINISHING(value = 3, state = "Finishing"),
    RESERVED(value = 4, state = "Reserved"),
    /**
     * The label has spaces, unlike the constant name OUTOFORDER.
     */
    OUTOFORDER(value = 5, state = "Out Of Order"),
    UNKNOWN(value = 6, state = "Unknown"),
}
