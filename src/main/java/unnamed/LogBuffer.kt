/*
 * Keeps an in-memory tail of timestamped log lines, bounded by line count and UTF-8 size, mirrors
 * it to a file and publishes the newest lines through a StateFlow. Construction launches a load of
 * the file's last lines into the front of the buffer. Each append works under lock and starts at
 * most one active flush job and one active publish job. Flushes wait for the load and run one at a
 * time under flushMutex. selectEntriesToWrite chooses to write nothing, append entries or rewrite
 * the file, and lastId, lastCount and lastSize are updated after each successful write.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogBuffer(
    internal val file: File,
    internal val scope: CoroutineScope
) {
    /**
     * lock guards the buffer, counters, dirty flag, writeJob and publishJob, while flushMutex keeps file
     * writes one at a time.
     */
    internal val lock = Any()
    internal val state = MutableStateFlow(LogSnapshot(emptyList()))
    val snapshots: StateFlow<LogSnapshot> = state.asStateFlow()
    internal val buffer = ArrayDeque<LogEntry>()
    internal val flushMutex = Mutex()
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter.
     */
    private val dateFormat = ThreadLocal.withInitial { SimpleDateFormat("HH:mm:ss.SSS", Locale.US) }
    /**
     * New lines take ids 0, 1, 2 and so on, while loaded history takes negative ids, so ids rise
     * from the front of the buffer to the back.
     */
    private var nextId = 0L
    internal var dirty: Boolean = false
    internal var totalSize: Long = 0
    internal var publishJob: Job? = null
    internal var writeJob: Job? = null

    /**
     * These record what the file holds after the last successful write: the last written id, the
     * line count and the UTF-8 byte total; only flushToFile reads or changes them, inside
     * flushMutex.
     */
    internal var lastId: Long? = null
    internal var lastCount: Int = 0
    internal var lastSize: Long = 0

    /**
     * Flushes join this job first, so the file is read before any write changes it.
     */
    internal val loadJob: Job

    fun appendLine(timeStamp: Long, text: String) {
        val ts = dateFormat.get()!!.format(Date(timeStamp))
        val line = "$ts $text"

        synchronized(lock) {
            buffer.addLast(LogEntry(nextId++, line))
            // totalSize counts only the UTF-8 bytes of each text, not line separators.
            totalSize += line.utf8Length()
            trimToLimits()
            dirty = true

            // A flush clears writeJob when it takes its snapshot, so a line added after that starts another.
            val job = writeJob
            if (job == null || !job.isActive) {
                writeJob = scope.launch { flushToFile() }
            }
        }
        schedulePublish()
    }

    private fun loadFromFile() {
        // A missing or unreadable file gives empty history instead of failing the load.
        val historicalLines = runCatching {
            if (file.exists()) {
                file.readLines().takeLast(MAX_LINES)
            } else {
                emptyList()
            }
        }.getOrElse { emptyList() }

        val newEntries =
            synchronized(lock) {
                // With three loaded lines the ids are -3, -2 and -1, all below the ids of new
                // lines.
                val historicalEntries =
                    historicalLines.mapIndexed { index, text ->
                        LogEntry(id = index - historicalLines.size.toLong(), text = text)
                    }

                // History goes in at the front because appends made while the file was being read
                // are already in the buffer.
                buffer.addAll(0, historicalEntries)
                totalSize += historicalLines.sumOf { line -> line.utf8Length() }
                trimToLimits()

                // With 700 entries the start is 200, so the snapshot holds the last 500; with
                // fewer than 500 it starts at 0.
                val visibleStart = maxOf(0, buffer.size - VISIBLE_LINES)
                // The sublist is copied so that the published snapshot does not share the mutable
                // deque.
                LogSnapshot(ArrayList(buffer.subList(visibleStart, buffer.size)))
            }

        state.value = newEntries
    }

    private suspend fun flushToFile() {
        loadJob.join()
        flushMutex.withLock {
            val snapshot =
                synchronized(lock) {
                    // Clearing dirty and writeJob together with the copy means any line added
                    // after this point launches another flush.
                    dirty = false
                    writeJob = null
                    ArrayList(buffer)
                }
            val planned = selectEntriesToWrite(snapshot, lastId, lastCount, lastSize, 6_291_456L)
            val decision =
                if (planned is FlushDecision.AppendEntries && !file.exists()) {
                    FlushDecision.RewriteEntries(snapshot)
                } else {
                    planned
                }

            when (decision) {
                is FlushDecision.NothingToWrite -> return@withLock
                is FlushDecision.RewriteEntries -> {
                    val write =
                        runCatching {
                            val content = decision.entries.joinToString(LINE_SEPARATOR) { it.text }
                            writeAtomically(file) { output -> output.write(content.toByteArray()) }
                        }
                    // The record changes only when the write succeeds, so after a failure the next
                    // flush plans again from the last successful state.
                    if (write.isSuccess) {
                        lastId = decision.entries.lastOrNull()?.id
                        lastCount = decision.entries.size
                        lastSize = decision.entries.sumOf { it.text.utf8Length() }
                    }
                }
                is FlushDecision.AppendEntries -> {
                    val newEntries = decision.entries
                    val write =
                        runCatching {
                            // Entries are joined with no trailing separator, so a newline goes
                            // first only when the file already holds lines.
                            val prefix = if (lastCount > 0) "\n" else ""
                            val content = prefix + newEntries.joinToString(LINE_SEPARATOR) { it.text }
                            FileOutputStream(file, true).use { output ->
                                output.write(content.toByteArray())
                            }
                        }
                    if (write.isSuccess) {
                        lastId = newEntries.last().id
                        lastCount += newEntries.size
                        lastSize += newEntries.sumOf { it.text.utf8Length() }
                    }
                }
            }
        }
    }

    private fun schedulePublish() {
        synchronized(lock) {
            val job = publishJob
            // Only one publish job is pending at a time, and a burst of appends collapses into one
            // publish that reads the buffer when it runs.
            if (job == null || !job.isActive) {
                publishJob = scope.launch {
                    // Publishes the most recent entries to the observable state
                    synchronized(lock) {
                        // Appends after this point schedule a new publish.
                        publishJob = null
                        val visibleStart = maxOf(0, buffer.size - VISIBLE_LINES)
                        state.value = LogSnapshot(ArrayList(buffer.subList(visibleStart, buffer.size)))
                    }
                }
            }
        }
    }

    private fun trimToLimits() {
        // Drops the oldest entries until at most 9999 remain and, while more than one remains, the
        // total is within 4 MiB; a single oversized line is kept.
        while (buffer.size > MAX_LINES || (totalSize > MAX_BYTES && buffer.size > MIN_LINES)) {
            val removed = buffer.removeFirst()
            totalSize -= removed.text.utf8Length()
        }
    }

    companion object {
        private const val MAX_LINES = 9999
        private const val VISIBLE_LINES = 500
        private const val MAX_BYTES = 4 * 1024 * 1024
        private const val MIN_LINES = 1
        private const val LINE_SEPARATOR = "\n"

        /**
         * Volatile makes a value assigned on one thread visible to the others.
         */
        @Volatile
        var instance: LogBuffer? = null
    }

    init {
        // This runs after every property above is initialised, so the load always finds the lock,
        // buffer and state in place.
        loadJob = scope.launch { loadFromFile() }
    }
}
