/*
 * One charge point's identifier with a text status and message, all defaulting empty.
 */
package tech.dorronix.beep_commons.state

class ChargePointStatus(
    var charge_point_id: String = "",
    var status: String = "",
    var message: String = ""
) {
}
