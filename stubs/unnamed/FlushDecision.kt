// Stand-in for the app's log-file write plan (sealed): nothing new, append the newer entries, or rewrite the file.
package unnamed

sealed class FlushDecision {
    object NothingToWrite : FlushDecision() {
        /** The object itself, as ComposeUtils2 names it. */
        @JvmStatic
        val instance: NothingToWrite
            get() = this
    }

    data class AppendEntries(val entries: List<LogEntry>) : FlushDecision() {
        /** As ComposeUtils2 makes it, from a list it holds untyped (of log entries). */
        @Suppress("UNCHECKED_CAST")
        constructor(entries: ArrayList<Any?>) : this(entries as List<LogEntry>)
    }

    data class RewriteEntries(val entries: List<LogEntry>) : FlushDecision() {
        /** As ComposeUtils2 makes it, from a list it holds untyped (of log entries). */
        @Suppress("UNCHECKED_CAST")
        constructor(entries: ArrayList<Any?>) : this(entries as List<LogEntry>)
    }
}
