/*
 * Reads DispatcherHolder.DEFAULT, then runs a ReadyBlock on BlockingDispatcher through
 * LaunchHelper.runInContext.
 */
package unnamed

private suspend fun readyCoroutine() {
    // initializes DispatcherHolder
    DispatcherHolder.DEFAULT
    LaunchHelper.runInContext(BlockingDispatcher.INSTANCE, ReadyBlock(2, null, 0))
}
