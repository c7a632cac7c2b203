// Stand-in for Media3's Player.Events as ui-compose's Player.listen filters them, renamed: the player events
// (Player.EVENT_* numbers) a listener waits for.
package unnamed

class FrameConsumer(@JvmField val events: IntArray)
