package tech.dorronix.beep_commons

/**
 * Type of restart
 */
enum class RestartType(val type: Int) {
    /**
     * Restart app only
     */
    APP(0),

    /**
     * Restart services only
     */
    SERVICES(1),

    /**
     * Reboot entire device
     */
    DEVICE(2),
}
