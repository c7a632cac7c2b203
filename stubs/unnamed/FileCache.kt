// Stand-in for the app's file-backed cache that CoroutineTask kind 8 clears: its file, the lock its writers take, and
// what is held in memory (buffer, entry count, length in bytes).
package unnamed

import java.io.File

class FileCache(@JvmField val file: File) {
    @JvmField val mutex = Mutex()
    @JvmField var buffer: Any? = null
    @JvmField var count: Int = 0
    @JvmField var length: Long = 0L
}
