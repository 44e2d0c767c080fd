/*
 * Same fields as StructuredLogRecord, but msg carries a RequestMsg object instead of text.
 */
package tech.dorronix.beep_commons.util

class StructuredReqRecord(
    val f: String = "",
    val caller: String = "",
    val level: String = "",
    val msg: RequestMsg,
    val traceId: String = "",
    val throwable: String?,
    val ts: Long
)
