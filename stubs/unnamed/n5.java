// Stand-in for an R8 outline helper that makes the bundle keys (radix-36 strings) of five field numbers at once.
package unnamed;

public final class n5 {
    private n5() {
    }

    public static String[] ofAll(int a, int b, int c, int d, int e) {
        return new String[] {Assertions2.keyFor(a), Assertions2.keyFor(b), Assertions2.keyFor(c), Assertions2.keyFor(d),
                Assertions2.keyFor(e)};
    }
}
