// The library's one example: structured logging and event capture by Utils in the directory
// given as the argument. Compiled with the tests, so it is not shipped in the jar.
import com.google.gson.Gson
import java.io.File
import tech.dorronix.beep_commons.util.LogType
import tech.dorronix.beep_commons.util.RequestMsg
import tech.dorronix.beep_commons.util.ResponseMsg
import tech.dorronix.beep_commons.util.Utils

fun main(args: Array<String>) {
    Utils.storeLog(args[0])
    Utils.printLog("Example started")
    val url = "https://orders.example/v1/orders"
    Utils.printLog(Gson().toJson(RequestMsg(url, "POST", "{\"slot\":\"A1\"}", null)), LogType.HTTP_REQ)
    Utils.printLog(Gson().toJson(ResponseMsg(url, "200", "{\"status\":\"paid\"}")), LogType.HTTP_RES)
    Utils.registerLogType("example")
    val event = Utils.recordEvent("example", 400)
    for (file in listOf(File(Utils.beepPath, "${Utils.logName}.0"), event!!)) {
        println("== ${file.path}")
        println(file.readText().trimEnd())
    }
}
