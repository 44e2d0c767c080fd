/*
 * Same fields again, with msg holding a ResponseMsg; as a plain class, equality compares identity.
 */
package tech.dorronix.beep_commons.util

class StructuredResRecord(
    val f: String = "",
    val caller: String = "",
    val level: String = "",
    val msg: ResponseMsg,
    val traceId: String = "",
    val throwable: String?,
    val ts: Long
)
