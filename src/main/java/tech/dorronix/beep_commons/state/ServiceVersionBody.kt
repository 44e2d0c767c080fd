package tech.dorronix.beep_commons.state

// This is a class that holds a service and its version.
data class ServiceVersionBody(var name : String = "", var version: String = "")
