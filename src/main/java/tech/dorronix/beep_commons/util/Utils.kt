/*
 * Keeps the SDK's logging. Each message is wrapped into JSON with a trace id, a caller frame and
 * the thread name, then written through a java.util.logging FileHandler that rotates ten files
 * under the beep directory. On demand, recordEvent merges the newest bytes of those files into a
 * timestamped file in the events directory. storeLog must run first, because it sets the beepPath
 * and eventsPath that recordEvent, recordCrash and deleteLogsOfType read. Each log type is keyed
 * by a suffix and guarded by a read-write lock that getLock hands out, and numRecording silences
 * printLog while a merge runs.
 */
package tech.dorronix.beep_commons.util

import com.google.gson.Gson
import io.opentelemetry.OpenTelemetry
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import java.util.logging.SimpleFormatter

class Utils {
    companion object {
        const val logName = "log.txt"

        /**
         * Used as TOTAL_LOG_MB * 100 * 1024, which is 2,048,000 bytes per file and about 20 MB
         * across NUM_LOG_FILES files.
         */
        const val TOTAL_LOG_MB = 20

        /**
         * recordEvent scans log.txt.0 through log.txt.9, where 0 is the newest, matching the
         * generation numbers that FileHandler appends.
         */
        const val NUM_LOG_FILES = 10

        const val CRASH_LOG_SUFFIX = "crash"

        const val DEBUG_LOG_SUFFIX = "debug"

        const val EVENTS_DIRECTORY_NAME = "events"

        private val tracer = OpenTelemetry.getTracer(Utils::class.simpleName.toString())

        /**
         * Set by storeLog to <path>/beep or ./beep, and the rotated log files sit directly in it.
         */
        var beepPath: String? = null

        /**
         * Set by storeLog to beepPath/events, where merged event files are written and deleted.
         */
        var eventsPath: String? = null

        var isDebug: Boolean = true
            set(value) {
                // Picks the bytes recordCrash merges: 5 MB in debug, 1 MB otherwise. Only an
                // assignment runs this, so the initial true relies on CRASH_LOG_SIZE starting at 5
                // MB.
                CRASH_LOG_SIZE = if (value) 5242880L else 1048576L
                field = value
            }

        /**
         * Count of merges in progress, guarded by synchronized(this). While it is above zero
         * printLog drops messages, so the log files neither grow nor rotate under a merge.
         */
        private var numRecording: Int = 0

        private val logger = Logger.getLogger("BeepSdk")

        /**
         * One lock per log type suffix, with the map itself guarded by synchronizing on it. Only
         * debug and crash exist until registerLogType adds more.
         */
        private val logFileLocks: HashMap<String, ReentrantReadWriteLock> = hashMapOf(
            DEBUG_LOG_SUFFIX to ReentrantReadWriteLock(),
            CRASH_LOG_SUFFIX to ReentrantReadWriteLock(),
        )

        private var isSetLogPath = false

        // 5 MB
        private var CRASH_LOG_SIZE = 5242880L

        // 1 MB
        private var DEFAULT_EVENT_LOG_SIZE = 1048576L

        fun registerLogType(suffix: String) {
            // Registering a suffix twice keeps the first lock, so anyone holding it stays valid.
            synchronized(logFileLocks) {
                logFileLocks[suffix] ?: run {
                    logFileLocks[suffix] = ReentrantReadWriteLock()
                }
            }
        }

        fun getLock(suffix: String): ReentrantReadWriteLock? {
            synchronized(logFileLocks) {
                // An unregistered suffix yields a log line and null, which turns recordEvent and
                // deleteLogsOfType into no-ops.
                logFileLocks[suffix]?.let { return it } ?: run {
                    printLog("Log type suffix $suffix is not registered")
                    return null
                }
            }
        }

        fun printLog(message: String) {
            // Wraps the text as LOG-typed JSON so that the formatter set up in storeLog can parse
            // it back.
            printLog(getMsg(message, LogType.LOG), LogType.LOG)
        }

        fun printLog(message: String, type: LogType) {
            // LOG text arrives already wrapped by the one-argument overload. HTTP text is wrapped
            // here, and it must itself be JSON of RequestMsg or ResponseMsg for the formatter.
            val msg = when (type) {
                LogType.LOG -> message
                LogType.HTTP_REQ -> getMsg(message, LogType.HTTP_REQ)
                LogType.HTTP_RES -> getMsg(message, LogType.HTTP_RES)
            }
            try {
                logger.level = Level.INFO
                logger.useParentHandlers = true
                synchronized(this) {
                    // Messages logged during a merge are discarded, not queued.
                    if (numRecording <= 0) {
                        logger.info(msg)
                    }
                }
            } catch (e: Exception) {
                // Logging failures go to stdout instead of reaching the caller.
                println("Print log error: $e")
            }
        }

        private fun getMsg(msg: String, type: LogType): String {
            // Lower-case hex trace id of the current OpenTelemetry span, or an empty string when
            // no valid span is active.
            val traceId = tracer.currentSpan.context.let {
                if (it.isValid) {
                    it.traceId.toLowerBase16()
                } else {
                    ""
                }
            }
            val stackTrace = Thread.currentThread().stackTrace
            // Takes frame 4 of the current stack, or the last frame when the stack is shorter.
            val index = if (stackTrace.size > 4) 4 else stackTrace.size - 1
            val fileName = stackTrace[index].fileName
            var methodName = stackTrace[index].methodName
            methodName = methodName.substring(0, 1).uppercase() + methodName.substring(1)
            // Method upload on thread main gives Upload-main, and caller becomes file and line,
            // e.g. Foo.kt:42.
            val f = methodName + "-" + Thread.currentThread().name
            val caller = "$fileName:${stackTrace[index].lineNumber}"
            return Gson().toJson(StructuredLogMessage(f, caller, msg, traceId, type))
        }

        fun recordCrash() {
            recordEvent(CRASH_LOG_SUFFIX, CRASH_LOG_SIZE)
        }

        /**
         * Merges the latest logs, up to size bytes, into a file in the events
         * directory named by timestamp and suffix, and returns that file.
         */
        fun recordEvent(logTypeSuffix: String, size: Long = DEFAULT_EVENT_LOG_SIZE): File? {
            if (size <= 0) {
                printLog("Invalid size $size passed for recordEvent")
                return null
            }
            if (eventsPath.isNullOrEmpty()) {
                printLog("Did not set log path~~~so can not upload log...")
                return null
            }
            // The name has the form <millis>_<suffix>, e.g. 12345_crash, which extractSuffix and
            // deleteLogsOfType split at the first underscore.
            val fileName = "${System.currentTimeMillis()}_$logTypeSuffix"
            val lock = getLock(logTypeSuffix)
            if (lock != null) {
                // To record, we will need to upgrade the read lock, which we can't do directly.
                val readLock = lock.readLock()
                var readHoldCount = lock.readHoldCount
                // Could also be a write lock.
                if (lock.writeHoldCount != 0) {
                    // A thread already holding the write lock can re-enter it directly, so its
                    // read holds are left in place.
                    readHoldCount = 0
                }
                // ReentrantReadWriteLock grants no write lock while any read hold exists,
                // including this thread's own, so those holds are dropped first to avoid waiting
                // on itself.
                repeat(readHoldCount) { readLock.unlock() }
                val writeLock = lock.writeLock()
                writeLock.lock()
                try {
                    synchronized(this) {
                        // Raised under the write lock and before any file is measured, so printLog
                        // stays silent for the whole merge.
                        numRecording++
                    }
                    val mergedFile = File(eventsPath, fileName)
                    if (mergedFile.exists()) {
                        // Deleted because combineLog appends, and a leftover file would otherwise
                        // be extended.
                        mergedFile.delete()
                    }
                    val numBytesRead = Array<Long>(NUM_LOG_FILES) { 0 }
                    var totalBytes = 0L
                    // Take bytes from the newest files first until size is reached.
                    for (i in 0 until NUM_LOG_FILES) {
                        val logFile = File(beepPath, "$logName.$i")
                        numBytesRead[i] = if (logFile.exists()) {
                            // With size 1,048,576, a 600,000-byte log.txt.0 gives all 600,000
                            // bytes and a 2,048,000-byte log.txt.1 gives 448,576. Every later file
                            // gives 0.
                            logFile.length().coerceIn(0, size - totalBytes)
                        } else {
                            0
                        }
                        totalBytes += numBytesRead[i]
                    }
                    // Once size is reached, older files contribute no bytes and are skipped.
                    // Merge in ascending chronological order.
                    for (i in (0 until NUM_LOG_FILES).reversed()) {
                        if (numBytesRead[i] > 0) {
                            val logFile = File(beepPath, "$logName.$i")
                            // This will append the log to mergedFile using as many bytes as we have in the array.
                            combineLog(mergedFile, logFile, numBytesRead[i])
                        }
                    }
                    return mergedFile
                } finally {
                    synchronized(this) {
                        numRecording--
                    }
                    // Relock the read lock to the same level it was before.
                    repeat(readHoldCount) { readLock.lock() }
                    // The reads were re-taken while the write lock was still held, a permitted
                    // downgrade, so no other writer gets in before the caller's holds are back.
                    writeLock.unlock()
                }
            }
            return null
        }

        fun extractSuffix(fileName: String): String? {
            // Splits only at the first underscore: 12345_crash gives crash, a name with no
            // underscore fails, and a suffix containing underscores stays whole.
            val substrings = fileName.split("_", limit = 2)
            if (substrings.size != 2) {
                printLog("Filename $fileName is invalid")
                return null
            }
            synchronized(logFileLocks) {
                val suffix = substrings[1]
                return if (logFileLocks.keys.contains(suffix)) {
                    suffix
                } else {
                    printLog("Filename $fileName is invalid")
                    null
                }
            }
        }

        fun deleteLogsOfType(logTypeSuffix: String) {
            val lock = getLock(logTypeSuffix)
            if (lock != null) {
                // Before deleting, we will need to upgrade the read lock, which we can't do directly.
                val readLock = lock.readLock()
                var readHoldCount = lock.readHoldCount
                // Could also be a write lock.
                if (lock.writeHoldCount != 0) {
                    readHoldCount = 0
                }
                // Same read-to-write exchange as in recordEvent, for the same reason.
                repeat(readHoldCount) { readLock.unlock() }
                val writeLock = lock.writeLock()
                writeLock.lock()
                try {
                    val eventsDirectory = File(eventsPath!!)
                    // Names are "<millis>_<suffix>", so only the part after the first underscore
                    // is matched. It throws if storeLog has not set eventsPath.
                    eventsDirectory.listFiles { _, name -> name.substringAfter("_", "") == logTypeSuffix }
                        ?.forEach { it.delete() }
                } finally {
                    // Relock the read lock to the same level it was before.
                    repeat(readHoldCount) { readLock.lock() }
                    writeLock.unlock()
                }
            }
        }

        fun recordCrash(throwable: Throwable?, tag: String, threadName: String) {
            // Only beepPath is checked here; recordEvent separately requires eventsPath.
            if (beepPath.isNullOrEmpty()) {
                printLog("Did not set log path~~~so can not upload log...")
                return
            }
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable?.printStackTrace(pw)
            // Logged before recordCrash runs, so the trace falls within the newest bytes the merge
            // collects.
            printLog("$tag: Received uncaught exception in thread $threadName with cause\n$sw")
            throwable?.printStackTrace()
            // Merges CRASH_LOG_SIZE bytes into an events file ending in _crash.
            recordCrash()
        }

        private fun combineLog(output: File, input: File, numBytes: Long? = null) {
            // Append mode lets successive calls concatenate several inputs into one output.
            FileOutputStream(output, true).use { fos ->
                FileInputStream(input).use { fis ->
                    // Skip to the end of the log - numBytes
                    var remainder = if (numBytes != null) input.length() - numBytes else 0L
                    while (remainder > 0) {
                        // skip may move fewer bytes than asked, hence the loop. A 2,048,000-byte
                        // input with numBytes 448,576 skips 1,599,424 bytes and copies the tail.
                        remainder -= fis.skip(remainder)
                    }
                    // Copies in 1024-byte chunks until read returns -1.
                    val byteArray = ByteArray(1024)
                    var bytes = fis.read(byteArray)
                    while (bytes != -1) {
                        fos.write(byteArray, 0, bytes)
                        bytes = fis.read(byteArray)
                    }
                }
            }
        }

        /**
         * Sets the log directory under path (or the working directory) and starts
         * writing rotating log files there. Only the first call takes effect.
         */
        fun storeLog(path: String?) {
            if (isSetLogPath) {
                printLog("Already set log path!!! no need to set again.")
                return
            }
            // The flag is set before any work, so later calls return early even when this call
            // stops at a failed step.
            isSetLogPath = true

            try {
                beepPath = if (!path.isNullOrBlank()) {
                    path + File.separator + "beep"
                } else {
                    "./beep"
                }
                // Copies the resolved path into Constants.BEEP_PATH for other code.
                Constants.BEEP_PATH = beepPath!!

                val dir = File(beepPath)
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        printLog("Failed to create beep directory $beepPath")
                        return
                    }
                }
                eventsPath = beepPath + File.separator + EVENTS_DIRECTORY_NAME
                val eventsDirectory = File(eventsPath!!)
                if (!eventsDirectory.exists()) {
                    // mkdir is enough here because the beep directory exists by this point.
                    if (!eventsDirectory.mkdir()) {
                        printLog("Failed to create events directory $eventsDirectory")
                        return
                    }
                }

                // The pattern has no %g, so with 10 files FileHandler appends .0 to .9, with .0 as
                // the current file. Append mode continues files left by an earlier run.
                val fh =
                    FileHandler(
                        beepPath + File.separator + logName,
                        TOTAL_LOG_MB * 100 * 1024,
                        NUM_LOG_FILES,
                        true
                    )
                // Turns each record back into one JSON line. It parses the getMsg output, adds the
                // level and any thrown stack text, and re-serialises by message type.
                fh.formatter = object : SimpleFormatter() {
                    val date = Date()

                    override fun format(record: LogRecord?): String {
                        date.time = record!!.millis
                        val messageString = formatMessage(record)
                        val message = Gson().fromJson(messageString, StructuredLogMessage::class.java)
                        var throwable: String? = null
                        // Stack text of an attached Throwable, starting on a new line, or null
                        // when there is none.
                        if (record.thrown != null) {
                            val sw = StringWriter()
                            val pw = PrintWriter(sw)
                            pw.println()
                            record.thrown.printStackTrace(pw)
                            pw.close()
                            throwable = sw.toString()
                        }
                        return when (message.type) {
                            // The level is lower-cased (e.g. info), and the timestamp is taken at
                            // format time instead of from the record.
                            LogType.LOG -> Gson().toJson(
                                StructuredLogRecord(
                                    message.f,
                                    message.caller,
                                    record.level.localizedName.lowercase(),
                                    message.msg,
                                    message.traceId,
                                    throwable,
                                    System.currentTimeMillis()
                                )
                            ) + System.lineSeparator()

                            // msg is parsed as RequestMsg JSON so that it nests as an object
                            // instead of a string.
                            LogType.HTTP_REQ -> Gson().toJson(
                                StructuredReqRecord(
                                    message.f,
                                    message.caller,
                                    record.level.localizedName.lowercase(),
                                    Gson().fromJson(message.msg, RequestMsg::class.java),
                                    message.traceId,
                                    throwable,
                                    System.currentTimeMillis()
                                )
                            ) + System.lineSeparator()

                            // msg is parsed as ResponseMsg JSON, nesting the same way as for
                            // requests.
                            LogType.HTTP_RES -> Gson().toJson(
                                StructuredResRecord(
                                    message.f,
                                    message.caller,
                                    record.level.localizedName.lowercase(),
                                    Gson().fromJson(message.msg, ResponseMsg::class.java),
                                    message.traceId,
                                    throwable,
                                    System.currentTimeMillis()
                                )
                            ) + System.lineSeparator()
                        }
                    }
                }

                // Added alongside the parent handlers that printLog keeps enabled, so records
                // reach both.
                logger.addHandler(fh)
            } catch (e: Exception) {
                // Any failure only prints here; beepPath and eventsPath may remain set even though
                // no handler was added.
                println("Set log path error~~~ Cannot save Log$e")
            }
        }
    }
}
