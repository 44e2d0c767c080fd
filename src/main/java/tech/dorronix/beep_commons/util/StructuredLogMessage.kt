/*
 * An immutable log record in which every text field defaults to empty and only type is required.
 */
package tech.dorronix.beep_commons.util

class StructuredLogMessage (
    val f: String = "",
    val caller: String = "",
    val msg: String = "",
    val traceId: String = "",
    val type: LogType
)
