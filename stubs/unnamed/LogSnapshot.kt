// Stand-in for the app's published log view: the newest buffered lines, oldest first, as the logs panel shows them.
package unnamed

data class LogSnapshot(val entries: List<LogEntry>)
