package tech.dorronix.beep_commons.state

// This is the charge point manager info, which is multiple backends, each with multiple charge points
class ChargePointServiceOverallState(
    var charge_point_backend_manager_statuses: ArrayList<ChargePointBackendStatus> = ArrayList(),
    var status: Int = 0,
    var message: String = ""
) {
}
