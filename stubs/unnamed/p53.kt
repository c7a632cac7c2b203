// Stand-in for Compose foundation's PressGestureScope under R8's name: f is tryAwaitRelease (waits for the press to
// end; true when it was released, false when it was cancelled).
package unnamed

interface p53 {
    suspend fun f(): Boolean
}
