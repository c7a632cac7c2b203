// Stand-in for kotlin's Pair, obfuscated name kept: two values, a and b.
package unnamed;

public final class uv2 {
    public final Object a;
    public final Object b;

    public uv2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
