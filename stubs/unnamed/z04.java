// Stand-in for a switch's alignment lines under their obfuscated holder name: f is the line its thumb's base offset is reported on.
package unnamed;

public final class z04 {
    private z04() {}

    public static final Object f = new Object();
}
