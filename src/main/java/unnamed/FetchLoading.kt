package unnamed

/** The help article is being fetched (SuspendAction kind 5 runs); its outcome replaces this. */
object FetchLoading : FetchResult
