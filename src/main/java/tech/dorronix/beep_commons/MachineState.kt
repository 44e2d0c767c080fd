package tech.dorronix.beep_commons

/**
 * Five machine states with no attached values, told apart only by name and ordinal.
 */
enum class MachineState {
    UNINITIALIZED,
    READY,
    WARNING,
    BUSY,
    ERROR,
}
