package tech.dorronix.beep_commons

/**
 * Eight payment result states with no attached values, from info through paused.
 */
enum class PaymentResultState {
    PAYMENT_INFO,
    PAYMENT_INSERT,
    PAYMENT_SUCCESS,
    PAYMENT_COMPLETE,
    PAYMENT_CANCEL,
    PAYMENT_LOCK,
    PAYMENT_DATA,
    PAYMENT_PAUSED,
}
