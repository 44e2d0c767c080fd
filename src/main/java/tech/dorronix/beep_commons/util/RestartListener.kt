/*
 * Callback contract for restart notifications that carry a Long time value of unspecified unit.
 */
package tech.dorronix.beep_commons.util

interface RestartListener {
    fun restart(time: Long)
}
