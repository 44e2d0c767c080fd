/*
 * Callback contract whose implementations take a MessageBody and return no result.
 */
package tech.dorronix.beep_commons.util

interface MessageProcessor {
    fun processMessage(messageBody: MessageBody)
}
