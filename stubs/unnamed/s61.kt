// Stand-in for the suspending source that DelayedStateUpdater runs (obfuscated name kept; its callers show only a run with flags and an optional update): run suspends until the source's run ends.
package unnamed

interface s61 {
    suspend fun run(flags: Int, update: hr4?)
}
