/*
 * Charging transaction stop reasons; each value string matches its constant name.
 */
package tech.dorronix.beep_commons.charge_point

enum class ChargingTransactionStopReason(val value: String) {
    PRE_AUTH_AMOUNT_REACHED("PRE_AUTH_AMOUNT_REACHED"),
    VEHICLE_MANUAL_STOP("VEHICLE_MANUAL_STOP"),
    REMOTE_STOP("REMOTE_STOP")
}
