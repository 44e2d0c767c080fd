/*
 * Immutable log entry with a text message; callers must always pass throwable and ts, which have
 * no defaults.
 */
package tech.dorronix.beep_commons.util

class StructuredLogRecord(
    val f: String = "",
    val caller: String = "",
    val level: String = "",
    val msg: String = "",
    val traceId: String = "",
    val throwable: String?,
    val ts: Long
)
