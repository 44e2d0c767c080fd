package tech.dorronix.beep_commons.state

/**
 * Declaration order fixes ordinals; reordering changes any ordinal-based comparison or storage.
 */
enum class ManagerState {
    UNINITIALIZED,   // We haven't talked to this component yet
    READY,          // normal operations can resume
    WARNING,        // normal operations can continue but with a yellow light warning about something
    BUSY,           // Cannot start a new session
    ERROR           // Entire station must stop service
}
