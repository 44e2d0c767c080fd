/*
 * Enumerates five serial port slots, ZERO through FOUR, with ordinals 0 to 4.
 */
package tech.dorronix.beep_commons.serial.port

enum class SerialPortNumber {
    ZERO,
    ONE,
    TWO,
    THREE,
    FOUR,
}
