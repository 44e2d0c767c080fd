package tech.dorronix.beep_commons.util

/**
 * Class to store information about HTTP incoming response
 */
class ResponseMsg(
    val url: String,
    val statusCode: String,
    val body: String?
)
