package unnamed;

import com.google.crypto.tink.subtle.Hex;

// Stand-in for the app's shared helper class ComposerUtils (R8-merged statics).
public abstract class ComposerUtils {
    /** Lower-case hex of the bytes, as Tink's Hex.encode gives it. */
    public static String toText(byte[] bytes) {
        return Hex.encode(bytes);
    }

    /** Compose UI's invalidateSemantics: semantics are read from the nodes when asked for, so nothing is cached to drop. */
    public static void refreshNode(AbstractAction node) {
    }
}
