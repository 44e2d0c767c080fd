package tech.dorronix.beep_commons

/**
 * Payment types, each with a string type and an integer code from 0 to 10 that matches declaration
 * order.
 */
enum class PaymentType(val type: String, val value: Int) {
    /**
     * The type string UNKNOWN_TYPE differs from the constant name UNKNOWN.
     */
    UNKNOWN(type = "UNKNOWN_TYPE", value = 0),
    CP(type = "CP", value = 1),
    DYNAMIC(type = "DYNAMIC", value = 2),
    STATIC(type = "STATIC", value = 3),
    CASH(type = "CASH", value = 4),
    TERMINAL(type = "TERMINAL", value = 5),
    AUTO_CP(type = "AUTO_CP", value = 6),
    MACHINE_INPUT(type = "MACHINE_INPUT", value = 7),
    H5(type = "H5", value = 8),
    CREDIT(type = "CREDIT", value = 9),
    /**
     * The type string MACHINE_DETECT differs from the constant name DETECT.
     */
    DETECT(type = "MACHINE_DETECT", value = 10),
}
