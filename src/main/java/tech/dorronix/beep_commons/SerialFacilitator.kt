package tech.dorronix.beep_commons

/**
 *  Serial port facilitator type
 */
enum class SerialFacilitator {
    /**
     *  When the system serial port is linked directly
     */
    SERIAL,

    /**
     * When a socket is connected
     */
    SOCKET,

    /**
     * When the app itself will serve clients
     */
    APP
}
