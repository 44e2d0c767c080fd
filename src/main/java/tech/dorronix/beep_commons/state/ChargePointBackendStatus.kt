package tech.dorronix.beep_commons.state

// There might be multiple instances of the backend, each with different charge points
class ChargePointBackendStatus(
    var url: String = "",
    var charge_point_statuses: ArrayList<ChargePointStatus> = ArrayList(),
    var status: Int = 0,
    var message: String = ""
) {
}
