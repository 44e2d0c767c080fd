/*
 * Contract for registering a MessageProcessor under a string tag, with no rule given for duplicate
 * tags.
 */
package tech.dorronix.beep_commons.util

interface MessageProcessorCollector {
    fun addMessageProcessor(tag: String, messageProcessor: MessageProcessor)
}
