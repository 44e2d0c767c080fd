package tech.dorronix.beep_commons.util

/**
 * Class to store information about HTTP outgoing request
 */
class RequestMsg (
    val url: String,
    val method: String,
    val body: String?,
    val formData: String?
)
