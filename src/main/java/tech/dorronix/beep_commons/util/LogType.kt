/*
 * Tags each StructuredLogMessage as an HTTP request, an HTTP response or a plain log entry.
 */
package tech.dorronix.beep_commons.util

enum class LogType {
    HTTP_REQ,
    HTTP_RES,
    LOG
}
