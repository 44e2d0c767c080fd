/*
 * Listener for payment outcomes: state updates with extra arguments, failures with localised
 * messages, and failed resumptions.
 */
package tech.dorronix.beep_commons.payment

import java.util.HashMap

import tech.dorronix.beep_commons.PaymentResultState

interface PaymentResultListener {
    fun paymentUpdate(paymentState: PaymentResultState, vararg any: Any)
    fun paymentFailure(errorMessage: String, localisedErrorMessage: HashMap<String, String>)
    fun paymentResumptionFailure(errorMessage: String)
}
