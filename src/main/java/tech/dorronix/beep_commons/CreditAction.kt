package tech.dorronix.beep_commons

/**
 * Four credit actions, each tagged with an integer code from 1 to 4.
 */
enum class CreditAction(val action: Int) {
    ADDITION(action = 1),
    CONSUMED(action = 2),
    CASH_REFUND(action = 3),
    TIMEOUT(action = 4),
}
