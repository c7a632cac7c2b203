// Stand-in for the app's log line record: a buffered line's id (file history gets negative ids) and its text.
package unnamed

data class LogEntry(val id: Long, val text: String)
