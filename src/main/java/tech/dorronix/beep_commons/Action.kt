/*
 * Lists three action kinds, each with a lowercase string; REQUIRE's string is "required".
 */
package tech.dorronix.beep_commons

enum class Action(val action: String) {
    REQUIRE(action = "required"),
    AWAIT(action = "await"),
    OPTIONAL(action = "optional"),
}
