package app.crash

/**
 * Writes the crash report, then hands the exception on to the handler that was installed before.
 */
class DefaultExceptionHandler(private val reporter: CrashReporter) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            reporter.report(thread, throwable)
        } finally {
            previous?.uncaughtException(thread, throwable)
        }
    }
}
