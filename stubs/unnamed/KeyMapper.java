// Stand-in for the key -> registry map of Compose runtime-saveable's SaveableStateHolder, renamed.
package unnamed;

public interface KeyMapper {
    Object lookup(Object key);

    /** Compose UI's Key(nativeKeyCode): the Android key code in the high 32 bits. */
    static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** toKey as ComposeUtils2 names it. */
    static long map(int keyCode) {
        return toKey(keyCode);
    }
}
