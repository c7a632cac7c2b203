package unnamed

private suspend fun transferCoroutine(offset: Function3Like, m: TransferTarget, offsetVal: TransferConfig) {
    // The raw offset is wrapped in Offset2 before the call.
    offset.invoke(m, Offset2(offsetVal.offset))
}
