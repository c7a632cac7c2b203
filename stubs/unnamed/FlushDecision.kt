// Stand-in for the app's log-file write plan (sealed): nothing new, append the newer entries, or rewrite the file.
package unnamed

sealed class FlushDecision {
    object NothingToWrite : FlushDecision()

    data class AppendEntries(val entries: List<LogEntry>) : FlushDecision()

    data class RewriteEntries(val entries: List<LogEntry>) : FlushDecision()
}
