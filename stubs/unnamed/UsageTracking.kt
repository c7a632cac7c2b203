// Stand-in for the usage ledger's casting tracker that the first commit lacks, written from MembershipManager's calls: usage counts while casting (busy), whatever the region; persist banks and saves on each change.
package unnamed

/** Opens a casting segment when casting starts; banks and closes it when casting ends. */
fun UsageLedger.track(state: Pair<Boolean, Any?>) {
    synchronized(this) {
        if (state.first) {
            if (sessionAnchorElapsedMillis == null) {
                rollOverPeriod()
                sessionAnchorElapsedMillis = clock.elapsedMillis()
                sessionAnchorBootId = (clock.bootCounter.invoke() as Number).toLong()
            }
        } else if (sessionAnchorElapsedMillis != null) {
            dropStaleAnchor()
            rollOverPeriod()
            accrueSegment(false)
        }
    }
}

/** Banks what an open segment holds so far and saves the ledger. */
fun UsageLedger.persist(state: Pair<Boolean, Any?>) {
    synchronized(this) {
        if (sessionAnchorElapsedMillis != null) commitSession() else save()
    }
}
