package app.crash

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Debug crash reports: each uncaught exception is logged and appended to crash_report.txt in the
 * app's files directory.
 */
class CrashReporter(context: Context) {
    val reportFile = File(context.filesDir, "crash_report.txt")

    fun report(thread: Thread, throwable: Throwable) {
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        Log.e("CrashReporter", "Uncaught exception in ${thread.name}", throwable)
        reportFile.appendText("${System.currentTimeMillis()} ${thread.name}\n$trace\n")
    }
}
