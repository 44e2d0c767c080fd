package tech.dorronix.beep_commons

/**
 * Three payment stage intents, each with a lowercase string form.
 */
enum class PaymentStageIntent(val intent: String) {
    NORMAL(intent = "normal"),
    PREAUTH(intent = "preauth"),
    CAPTURE(intent = "capture"),
}
