// Stand-in for the app's log line record: a buffered line's id (file history gets negative ids) and its text.
package unnamed

data class LogEntry(val id: Long, val text: String) {
    // A line is written out (exported, shown) as its text alone.
    override fun toString(): String = text
}
