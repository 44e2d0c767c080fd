package tech.dorronix.beep_commons

/**
 * A two-valued response outcome, positive or negative, with no extra data.
 */
enum class ClientResponse {
    RESPONSE_POSITIVE, RESPONSE_NEGATIVE
}
