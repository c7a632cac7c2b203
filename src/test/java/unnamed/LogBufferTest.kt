package unnamed

import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** LogBuffer: what the logs panel is shown, the line and byte limits, and the history file kept across starts. */
class LogBufferTest {
    // One thread: lines appended on it are all in the buffer before the flush and publish they start get to run.
    private val thread = Executors.newSingleThreadExecutor()
    private val scope = CoroutineScope(SupervisorJob() + thread.asCoroutineDispatcher())
    private val dir: File = Files.createTempDirectory("logbuffer").toFile()
    private val file = File(dir, "airplay_log.txt")

    @After
    fun tearDown() {
        scope.cancel()
        thread.shutdown()
        dir.deleteRecursively()
    }

    private fun append(buffer: LogBuffer, vararg lines: String) {
        thread.submit { lines.forEach { buffer.appendLine(0L, it) } }.get()
    }

    private fun shown(buffer: LogBuffer, last: String): List<String> = runBlocking {
        withTimeout(10_000) { buffer.snapshots.first { it.entries.lastOrNull()?.text?.endsWith(last) == true } }
            .entries.map { it.text.substringAfter(' ').let { text -> if (text.length > 100) "${text[0]}*${text.length}" else text } }
    }

    private fun awaitFile(last: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (file.exists() && file.readText().endsWith(last)) return file.readLines().map { it.substringAfter(' ') }
            Thread.sleep(10)
        }
        throw AssertionError("the log file never ended with $last")
    }

    @Test
    fun thePanelShowsTheNewest500LinesAndTheByteLimitDropsTheOldestButKeepsOneLine() {
        val buffer = LogBuffer(file, scope)
        append(buffer, *Array(10_005) { "line $it" })
        val panel = shown(buffer, "line 10004")
        assertEquals(500, panel.size)
        assertEquals("line 9505", panel.first())

        // 4 MiB in all: the third 1.5 MiB line pushes out everything older than the second; a 5 MiB line is kept alone.
        val mib = 1024 * 1024
        append(buffer, *Array(3) { "${it + 1}".repeat(mib * 3 / 2) })
        assertEquals(listOf("2*${mib * 3 / 2}", "3*${mib * 3 / 2}"), shown(buffer, "3"))
        append(buffer, "y".repeat(5 * mib))
        assertEquals(listOf("y*${5 * mib}"), shown(buffer, "y"))
    }

    @Test
    fun linesAreKeptInTheFileAndComeBackBeforeNewOnesAtTheNextStart() {
        val first = LogBuffer(file, scope)
        append(first, "started")
        assertEquals(listOf("started"), awaitFile("started"))
        append(first, "stopped")
        // The second write appends to the file that the first one made.
        assertEquals(listOf("started", "stopped"), awaitFile("stopped"))

        val next = LogBuffer(file, scope)
        append(next, "started again")
        assertEquals(listOf("started", "stopped", "started again"), shown(next, "started again"))
        assertEquals(listOf("started", "stopped", "started again"), awaitFile("started again"))
    }

    @Test
    fun aLogFileLongerThanTheLineLimitComesBackWithItsNewestLines() {
        file.writeText((0..10_000).joinToString("\n") { "00:00:00.000 line $it" })
        val buffer = LogBuffer(file, scope)
        append(buffer, "started")
        assertEquals(listOf("line 10000", "started"), shown(buffer, "started").takeLast(2))
    }
}
