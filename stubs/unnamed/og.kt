// Stand-in for the pointer tracker that ListCollectContinuation's mode 0 keeps up to date (obfuscated name kept): h is the tracked pointer's id (-1 when no pointer is pressed), b its position (a packed Offset).
package unnamed

class og {
    @JvmField
    var h: Long = -1L

    @JvmField
    var b: Long = 0L
}
