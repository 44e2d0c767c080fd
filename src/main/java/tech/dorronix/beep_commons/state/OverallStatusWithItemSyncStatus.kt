package tech.dorronix.beep_commons.state

// Combined status of a service and all its dependencies, together with the item sync status
class OverallStatusWithItemSyncStatus(
    var core_service_status_info: Status,
    var payment_service_status_info: Status,
    var web_service_status_info: Status,
    var machine_service_status: MachineOverallState,
    var reader_manager_status: ReaderManagerStatus,
    var charge_point_service_status: ChargePointServiceOverallState,
    var overall_status: Int = 0,
    var service_version_info: ArrayList<ServiceVersionBody> = ArrayList(),
    var item_sync_status: Int = 0,
    var timestamp: Long = 0
) {

}
