// Stand-in for the app's log-file helpers (top-level functions beside LogBuffer); ComposeUtils2 holds R8-merged copies
// (selectEntries, writeAtomically, utf8Length) that make the same FlushDecision plans.
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** The line's UTF-8 byte count plus one for its line separator; a surrogate pair counts 4, a lone surrogate 3. */
fun String.utf8Length(): Long {
    var result = 1L
    var i = 0
    while (i < length) {
        val c = this[i]
        result += when {
            c.code < 0x80 -> 1
            c.code < 0x800 -> 2
            Character.isHighSurrogate(c) && i + 1 < length && Character.isLowSurrogate(this[i + 1]) -> { i++; 4 }
            else -> 3
        }
        i++
    }
    return result
}

/**
 * What to write so the file holds the buffer: nothing when no entry is newer than [lastId], else the newer entries
 * appended, unless the file (lastCount lines, lastSize bytes) would pass 15000 lines or [maxBytes]; then all of
 * [entries] are rewritten. With no write yet ([lastId] null), a non-empty buffer is rewritten.
 */
fun selectEntriesToWrite(entries: List<LogEntry>, lastId: Long?, lastCount: Int, lastSize: Long, maxBytes: Long): FlushDecision {
    if (lastId == null) {
        return if (entries.isEmpty()) FlushDecision.NothingToWrite else FlushDecision.RewriteEntries(entries)
    }
    val start = entries.indexOfFirst { it.id > lastId }
    if (start < 0) return FlushDecision.NothingToWrite
    val newer = entries.subList(start, entries.size)
    if (newer.size + lastCount > 15000 || lastSize + newer.sumOf { it.text.utf8Length() } > maxBytes) {
        return FlushDecision.RewriteEntries(entries)
    }
    return FlushDecision.AppendEntries(ArrayList<LogEntry>(newer))
}

/** Writes [file] through a synced temp file beside it and a rename, so the name never shows a partial file. */
@Throws(IOException::class)
fun writeAtomically(file: File, block: (FileOutputStream) -> Unit) {
    val temp = File(file.parentFile, file.name + ".tmp")
    try {
        FileOutputStream(temp).use { output ->
            block(output)
            output.flush()
            output.fd.sync()
        }
        if (!temp.renameTo(file)) throw IOException("rename ${temp.name} -> ${file.name} failed")
    } catch (e: Throwable) {
        temp.delete()
        throw e
    }
}
