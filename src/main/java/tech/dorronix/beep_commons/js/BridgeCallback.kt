/*
 * Declares a single-method callback that receives one string of data.
 */
package tech.dorronix.beep_commons.js

interface BridgeCallback {
    fun onCallback(data:String)
}
