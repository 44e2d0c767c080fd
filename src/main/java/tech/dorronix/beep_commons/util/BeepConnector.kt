/*
 * Declares the calls a client or another service makes into the core service: storing payment
 * options, keyed secure storage, serial port access, error display, credit updates, restart
 * requests and network transport queries.
 */
package tech.dorronix.beep_commons.util

import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap

import tech.dorronix.beep_commons.RestartType
import tech.dorronix.beep_commons.payment.bean.PaymentOption
import tech.dorronix.beep_commons.serial.bean.SerialDetail
import tech.dorronix.beep_commons.serial.bean.SerialPort
import tech.dorronix.beep_commons.serial.bean.SerialSource

/**
 * Interface for Client or other service to communicate with Core Service
 */
interface BeepConnector {
    fun setPaymentOptionsInfo(paymentOptions: HashMap<String, ArrayList<PaymentOption>>)
    fun secureStore(key: String, value: String)
    /**
     * Returns Any? even though secureStore takes a String value, so callers must cast the result.
     */
    fun secureRetrieve(key: String): Any?
    fun accessSerialPort(serialPort: SerialPort, serialDetail: SerialDetail): SerialSource?
    fun showErrorInfo(message: String)
    fun updateCredit(credit: Double)
    fun requestRestart(type: RestartType)
    fun requestAvailableNetworkTransport(): EnumSet<Constants.NetworkTransport>
}
