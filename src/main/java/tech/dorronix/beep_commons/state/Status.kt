package tech.dorronix.beep_commons.state

// The lowest level status object, a numeric status with a message
class Status(
        var status: Int = 0,
        var message: String = ""
) {
}
