package tech.dorronix.beep_commons

/**
 * There are no attached codes, so the constants differ only by name and ordinal.
 */
enum class StageProgressControlAction {
    /**
     * The current active navigation stage will proceed to next stage
     */
    PROCEED,

    /**
     * The current active navigation stage will be skipped to further ahead
     */
    SKIP,

    /**
     * The current active navigation stage will be skipped to further behind
     */
    REVERT
}
