// Stand-in for the composition local through which the profile tab hands its content the tab and the tabs' focus map (obfuscated name kept): a is the local, a.a(value) provides it.
package unnamed;

public final class lj4 {
    private lj4() {}

    public static final LocalKey a = new LocalKey(() -> null, (byte) 0);
}
