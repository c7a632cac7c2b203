// Stand-in for androidx.collection's LongIntMap file facade, renamed: sentinel is the empty marker its maps start
// from (read when a map is made; its value is not used).
package unnamed;

public final class Constants2 {
    public static final int sentinel = 0;

    private Constants2() {
    }
}
