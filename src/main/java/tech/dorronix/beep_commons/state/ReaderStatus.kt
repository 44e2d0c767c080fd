/*
 * One reader's numeric id and identifier, with text status and message.
 */
package tech.dorronix.beep_commons.state

class ReaderStatus(
        var reader_id: Int = 0,
        var identifier: String = "",
        var status: String = "",
        var message: String = ""
) {
}
