/*
 * Exercises Utils logging and event capture against one temporary directory. It is configured once
 * in @BeforeClass because Utils accepts only the first storeLog. The setup writes a known older
 * log generation, log.txt.1, before storeLog, so the merge done by recordEvent can be checked
 * exactly. Every test writes to the same log.txt.0 and events directory. For that reason, records
 * are found by a marker text rather than by position.
 */
package tech.dorronix.beep_commons.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.opentelemetry.OpenTelemetry
import io.opentelemetry.trace.DefaultSpan
import io.opentelemetry.trace.SpanContext
import io.opentelemetry.trace.SpanId
import io.opentelemetry.trace.TraceFlags
import io.opentelemetry.trace.TraceId
import io.opentelemetry.trace.TraceState
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * Utils takes only the first storeLog of a JVM, so all of its logging is tested here, on one
 * log directory.
 */
class UtilsTest {
    companion object {
        @JvmField
        @ClassRule
        val folder = TemporaryFolder()

        /**
         * The trailing newline matters: recordEvent joins these bytes directly with the newer log.
         */
        private const val OLDER_LOG = "line from the older generation\n"

        @BeforeClass
        @JvmStatic
        fun storeLog() {
            // The beep directory must exist before the older generation is written, because
            // storeLog runs only afterwards.
            File(folder.root, "beep").mkdirs()
            File(folder.root, "beep/log.txt.1").writeText(OLDER_LOG)
            Utils.storeLog(folder.root.path)
        }
    }

    /**
     * This is a getter, so folder.root is read only once the rule has created it.
     */
    private val log get() = File(folder.root, "beep/log.txt.0")

    private val events get() = File(folder.root, "beep/events")

    /**
     * Every line is parsed as JSON, so any non-JSON line fails the test. last throws when no
     * record contains the marker, so a call also asserts that the record exists.
     */
    private fun record(marker: String): JsonObject =
        log.readLines().map { JsonParser.parseString(it).asJsonObject }
            .last { it.toString().contains(marker) }

    @Test
    fun storeLogSetsThePathOnceAndPrintLogWritesJsonLines() {
        val beep = File(folder.root, "beep")
        assertEquals(beep.path, Constants.BEEP_PATH)
        assertTrue(File(beep, "events").isDirectory)

        Utils.printLog("plain line")
        val line = record("plain line")
        assertEquals("info", line["level"].asString)
        assertEquals("plain line", line["msg"].asString)
        // With no active span, the trace id is an empty string rather than missing.
        assertEquals("", line["traceId"].asString)
        assertTrue(line["ts"].asLong > 0)

        val other = folder.newFolder()
        // A second storeLog is ignored and logs a notice instead; record below fails if that
        // notice is absent.
        Utils.storeLog(other.path)
        assertEquals(beep.path, Constants.BEEP_PATH)
        assertFalse(File(other, "beep").exists())
        record("Already set log path")
    }

    @Test
    fun httpRecordsNestTheRequestAndResponse() {
        val url = "https://http.test/orders"
        Utils.printLog(Gson().toJson(RequestMsg(url, "POST", "{}", null)), LogType.HTTP_REQ)
        // The marker matches the serialized key, and msg is read as a nested object, not a string,
        // for HTTP_REQ.
        val request = record("\"method\"")["msg"].asJsonObject
        assertEquals(url, request["url"].asString)
        assertEquals("POST", request["method"].asString)
        assertEquals("{}", request["body"].asString)

        Utils.printLog(Gson().toJson(ResponseMsg(url, "201", "done")), LogType.HTTP_RES)
        val response = record("\"statusCode\"")["msg"].asJsonObject
        assertEquals(url, response["url"].asString)
        assertEquals("201", response["statusCode"].asString)
        assertEquals("done", response["body"].asString)
    }

    @Test
    fun theCurrentSpanGivesTheTraceId() {
        val traceId = "0af7651916cd43dd8448eb211c80319c"
        val context = SpanContext.create(
            TraceId.fromLowerBase16(traceId, 0),
            SpanId.fromLowerBase16("b7ad6b7169203331", 0),
            TraceFlags.getDefault(),
            TraceState.getDefault()
        )
        // The span is current only inside use, so printLog must be called within it to pick up the
        // id.
        OpenTelemetry.getTracer("test").withSpan(DefaultSpan.create(context)).use {
            Utils.printLog("traced line")
        }
        assertEquals(traceId, record("traced line")["traceId"].asString)
    }

    @Test
    fun recordEventKeepsTheNewestBytesOldestFirst() {
        // The type is registered first, because recordEvent returns null for an unregistered type
        // (see below).
        Utils.registerLogType("sale")
        Utils.printLog("before the event")
        val newer = log.readText()
        // The budget covers the whole current log plus 6 characters, so the event holds the last 6
        // of OLDER_LOG, "ation\n", followed by the newer text.
        val event = Utils.recordEvent("sale", newer.length + 6L)
        assertNotNull(event)
        assertEquals(events, event.parentFile)
        assertTrue(event.name.matches(Regex("\\d+_sale")))
        assertEquals(OLDER_LOG.takeLast(6) + newer, event.readText())

        assertNull(Utils.recordEvent("unregistered", 100))
        // A budget of zero gives no event file.
        assertNull(Utils.recordEvent("sale", 0))

        val eventsPath = Utils.eventsPath
        // Pointing eventsPath at a directory that does not exist makes recordEvent throw. finally
        // restores the path so later tests still find the events directory.
        Utils.eventsPath = File(folder.root, "missing").path
        try {
            assertFails { Utils.recordEvent("sale", 100) }
        } finally {
            Utils.eventsPath = eventsPath
        }
        // Logging must still work after the failed merge; record throws otherwise.
        Utils.printLog("after a failed merge")
        record("after a failed merge")
    }

    @Test
    fun recordCrashCapturesTheStackTrace() {
        Utils.recordCrash(IllegalStateException("boom in test"), "TAG", "worker")
        // single requires exactly one crash file in the shared events directory.
        val crash = events.listFiles()!!.single { it.name.endsWith("_crash") }
        val text = crash.readText()
        assertTrue(text.contains("TAG: Received uncaught exception in thread worker"))
        assertTrue(text.contains("java.lang.IllegalStateException: boom in test"))
    }

    @Test
    fun eventFilesAreNamedAndDeletedByType() {
        Utils.registerLogType("card_reader")
        // extractSuffix returns the text after the underscore only for a registered type, and null
        // otherwise or when there is no underscore.
        assertEquals("card_reader", Utils.extractSuffix("1700000000000_card_reader"))
        assertNull(Utils.extractSuffix("1700000000000_unknown"))
        assertNull(Utils.extractSuffix("nounderscore"))

        Utils.registerLogType("vend")
        val gone = File(events, "1_card_reader").apply { writeText("x") }
        val kept = File(events, "2_vend").apply { writeText("y") }
        // Only files whose suffix is card_reader are removed; the vend file stays.
        Utils.deleteLogsOfType("card_reader")
        assertFalse(gone.exists())
        assertTrue(kept.exists())
    }
}
