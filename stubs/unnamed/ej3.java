// Stand-in for kotlin's Ref.BooleanRef under R8's name, its field a (the name QrLoginPollCoroutine reads): a boolean that a lambda sets for its caller (false at first).
package unnamed;

public final class ej3 {
    public boolean a;
}
