// Stand-in for Compose UI text's LineBreak, renamed: strategy, strictness and word break packed in one int (Simple: 0x010101).
package unnamed

object LineBreakValue {
    @JvmField
    val simple: Int = 0x010101
}
