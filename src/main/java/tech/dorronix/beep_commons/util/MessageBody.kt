/*
 * A mutable message holder with an int code, three int and three object arguments, a service name,
 * a string context map and an optional callback.
 */
package tech.dorronix.beep_commons.util

import java.util.HashMap

class MessageBody(
    var what: Int? = 0,
    var arg1: Int? = 0,
    var arg2: Int? = 0,
    var arg3: Int? = 0,
    var obj1: Any? = null,
    var obj2: Any? = null,
    var obj3: Any? = null,
    var service: String? = null,
    var context: HashMap<String, String> = HashMap(),
    var callback: Runnable? = null
)
