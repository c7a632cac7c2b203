/*
 * A shared function object that gives a player's buffered position, or 0 when the player does not
 * report command 16 as available.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BufferedPositionMsFunction extends FunctionReferenceImpl implements OneArgFunction {
  /**
   * The single instance. Its reference metadata names
   * PlayerQueries.getBufferedPositionMsOrDefault, taking a Player and returning a long.
   */
  public static final BufferedPositionMsFunction BUFFERED_POSITION_FUNCTION = new BufferedPositionMsFunction(1,
      PlayerQueries.class, "getBufferedPositionMsOrDefault",
      "getBufferedPositionMsOrDefault(Landroidx/media3/common/Player;)J", 1);

  @Override
  public final Object invoke(Object p1) {
    PlayerHandle player = (PlayerHandle) p1;
    // A null player fails here with NullPointerException before any query.
    player.getClass();

    if (player.isCommandAvailable(16)) {
      return player.getBufferedPosition();
    }

    return 0L;
  }

  public BufferedPositionMsFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
