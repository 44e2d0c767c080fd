/*
 * One machine's text status and message, both defaulting to empty strings.
 */
package tech.dorronix.beep_commons.state

class MachineStatus(
        var status: String = "",
        var message: String = ""
) {
}
