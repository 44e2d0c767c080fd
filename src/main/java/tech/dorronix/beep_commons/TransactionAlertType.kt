package tech.dorronix.beep_commons

/**
 * Transaction alert type
 */
enum class TransactionAlertType {
    /**
     * POSITIVE has ordinal 0 and NEGATIVE ordinal 1, with no further constants.
     */
    POSITIVE, NEGATIVE
}
