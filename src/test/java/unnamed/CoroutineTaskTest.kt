package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** CoroutineTask's bodies as a launched effect runs them: kind 0 counts loaded items by status, kind 8 clears a file cache under its lock. */
class CoroutineTaskTest {
    private val template = Continuation<Any?>(EmptyCoroutineContext) {}

    private fun run(task: CoroutineTask): Any? = runBlocking {
        val scope: CoroutineScope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(scope, it) }
    }

    @Test
    fun statusesAreCountedAndAFailedLoadRaisesTheFlag() {
        val failed = StateFactory.mutableStateOf(true)
        val counts = StateFactory.mutableStateOf(null)
        var answer: LoadResult = LoadSuccess(listOf("ACTIVE", "EXPIRED", "ACTIVE", "REVOKED", "EXHAUSTED", "ACTIVE").map { StatusItem(it) })
        val repository = object : Repository {
            override fun load(key: String): LoadResult = answer
        }
        run(CoroutineTask(failed, repository, "codes", counts, template))
        // the flag is cleared before the load; statuses other than the three are counted nowhere
        assertEquals(false, failed.value)
        assertEquals(StatusCounts(3, 1, 1), counts.value)

        answer = LoadFailure("unavailable")
        run(CoroutineTask(failed, repository, "codes", counts, template))
        assertEquals(true, failed.value)
        assertEquals(StatusCounts(3, 1, 1), counts.value)
    }

    @Test
    fun clearingDeletesTheFileResetsWhatIsHeldAndReleasesTheLock() {
        val file = File.createTempFile("cache", ".bin").apply { writeText("entries") }
        val cache = FileCache(file).apply { buffer = ByteArray(4); count = 2; length = 7L }
        run(CoroutineTask(cache, template))
        assertFalse(file.exists())
        assertNull(cache.buffer)
        assertEquals(0, cache.count)
        assertEquals(0L, cache.length)
        // the lock is free again: a second clear runs through
        cache.count = 5
        run(CoroutineTask(cache, template))
        assertEquals(0, cache.count)
        assertTrue(!file.exists())
    }
}
