package tech.dorronix.beep_commons.charge_point.voltnet

/**
 * Shares its name with the cgw enum but has different constants, so import the package that
 * matches the charge point.
 */
enum class TRANSACTION_STATUS(val code: String, val value: String) {
    /** Transaction session created **/
    PENDING("PENDING", "PENDING"),

    PENDING_PAYMENT("PENDING_PAYMENT", "PENDING_PAYMENT"),

    /** Transaction has successfully started on the referenced charge point**/
    ACTIVE("ACTIVE", "ACTIVE"),

    /** Transaction has successfully stopped on the referenced charge point**/
    STOPPED("STOPPED", "STOPPED"),

    /** Could not start charge **/
    START_FAILURE("START_FAILURE", "START_FAILURE"),

    /** Could not stop charge **/
    STOP_FAILURE("STOP_FAILURE", "STOP_FAILURE"),

    COMPLETED("COMPLETED", "COMPLETED"),
}
