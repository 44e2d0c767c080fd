package tech.dorronix.beep_commons

/**
 * Names two approving parties, each with a string equal to its constant name.
 */
enum class ApprovedBy(val party: String) {
    SERVER(party = "SERVER"),
    APP(party = "APP"),
}
