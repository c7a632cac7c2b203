/*
 * Yields each entry of words, then base + i for every set bit i of lowBits, then base + 64 + i for
 * every set bit of highBits, lowest bit first.
 */
package unnamed

suspend fun SequenceScope<Long>.emitFlagBits(source: Style) {
    source.words?.forEach { yield(it) }

    if (source.lowBits != 0L) {
        for (i in 0 until 64) {
            if ((source.lowBits and (1L shl i)) != 0L) yield(source.base + i)
        }
    }

    if (source.highBits != 0L) {
        for (i in 0 until 64) {
            if ((source.highBits and (1L shl i)) != 0L) yield(source.base + 64 + i)
        }
    }
}
