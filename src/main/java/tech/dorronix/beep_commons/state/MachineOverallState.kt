/*
 * Lists machine statuses under one numeric status and message, defaulting empty or zero.
 */
package tech.dorronix.beep_commons.state

class MachineOverallState(
        var machine_statuses: ArrayList<MachineStatus> = ArrayList(),
        var status: Int = 0,
        var message: String = ""

) {
}
