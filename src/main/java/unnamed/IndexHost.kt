package unnamed

/** What WatchStateCoroutine kind 0 moves: a host whose index state's controller goes to an index. */
interface IndexHost {
    val indexState: IndexState
}

/** An index state: the controller that moves it. */
class IndexState(@JvmField val controller: IndexController)

/** Moves to an index, suspending until it is there. */
fun interface IndexController {
    suspend fun goTo(index: Int)
}
