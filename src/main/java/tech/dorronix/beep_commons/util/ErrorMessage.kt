/*
 * Holds one mutable message string, declaring no other state or behaviour.
 */
package tech.dorronix.beep_commons.util

class ErrorMessage(var message: String) {



}
