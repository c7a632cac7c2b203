// Stand-in for kotlinx.coroutines' Job under R8's name: the real Job; A() is its join().
package unnamed

typealias kr1 = kotlinx.coroutines.Job

/** Job.join() under R8's name: suspends until the job is complete. */
suspend fun kotlinx.coroutines.Job.A() {
    join()
}
