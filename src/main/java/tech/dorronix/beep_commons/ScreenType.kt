package tech.dorronix.beep_commons

/**
 * Four screen types with no attached values, where the first marks an unknown type.
 */
enum class ScreenType {
    UNKNOWN_SCREEN_TYPE,
    HEADLESS,
    SCREEN_DEFAULT,
    WEB_VIEW,
}
