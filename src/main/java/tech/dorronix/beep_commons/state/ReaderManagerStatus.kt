/*
 * Lists reader statuses under one numeric status and message, defaulting empty or zero.
 */
package tech.dorronix.beep_commons.state

class ReaderManagerStatus(
        var reader_statuses: ArrayList<ReaderStatus> = ArrayList(),
        var status: Int = 0,
        var message: String = ""
) {
}
