/*
 * Pairs a SerialPortNumber with a port name string; equality compares both values.
 */
package tech.dorronix.beep_commons.serial.bean

import tech.dorronix.beep_commons.serial.port.SerialPortNumber

data class SerialPort(val serialPortNumber: SerialPortNumber, val realPortName: String)
