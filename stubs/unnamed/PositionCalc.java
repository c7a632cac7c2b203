// Stand-in for Media3 ui-compose's player queries under this name (shared helper; each member stands alone).
package unnamed;

public final class PositionCalc {
    private PositionCalc() {
    }

    /**
     * The duration that a progress holder shows next to the position and the buffered position (its third state,
     * which starts at TIME_UNSET): the current item's duration in milliseconds with command 16, else TIME_UNSET.
     */
    public static long bufferedPosition(MediaFrame player) {
        return player.isCommandAvailable(16) ? player.getDuration() : MediaFrame.TIME_UNSET;
    }
}
