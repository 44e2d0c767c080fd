package tech.dorronix.beep_commons.charge_point.cgw

/**
 * Code and value are identical for every constant, so either one matches a status string.
 */
enum class TRANSACTION_STATUS(val code: String, val value: String) {
    /** Transaction session created **/
    CREATED("CREATED", "CREATED"),
    /** Transaction Started on the Referenced Charge Station**/
    STARTED("STARTED", "STARTED"),
    /** Transaction Stopped on the Referenced Charge Station**/
    STOPPED("STOPPED", "STOPPED"),
    /** Transaction not started**/
    ABORTED("ABORTED", "ABORTED"),
}
