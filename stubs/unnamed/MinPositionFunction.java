// Stand-in for Media3 ui-compose's getCurrentPositionMsOrDefault as a function reference, renamed: the player's position in milliseconds, 0 without command 16.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinPositionFunction extends FunctionReferenceImpl implements OneArgFunction {
    public static final MinPositionFunction MIN_POSITION_FUNCTION = new MinPositionFunction();

    private MinPositionFunction() {
        super(1, PlayerQueries.class, "getCurrentPositionMsOrDefault", "getCurrentPositionMsOrDefault(Landroidx/media3/common/Player;)J", 1);
    }

    @Override
    public Object invoke(Object player) {
        MediaFrame frame = (MediaFrame) player;
        return frame.isCommandAvailable(16) ? frame.getCurrentPosition() : 0L;
    }
}
