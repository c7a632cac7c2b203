// Stand-in for kotlin's Ref.BooleanRef, renamed: a boolean that a lambda sets for its caller (false at first).
package unnamed;

public final class AcceptFlag {
    public boolean accepted;
}
