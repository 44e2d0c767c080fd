/*
 * Single-method callback that BridgeHandler.handler is given for returning a string result.
 */
package tech.dorronix.beep_commons.js

interface CallbackFunction {
    fun onCallback(data: String)
}
