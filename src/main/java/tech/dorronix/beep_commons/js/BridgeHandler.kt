/*
 * Abstract handler that takes a data string and a CallbackFunction for its reply.
 */
package tech.dorronix.beep_commons.js

abstract class BridgeHandler {
    abstract fun handler(data: String, callback: CallbackFunction)
}
