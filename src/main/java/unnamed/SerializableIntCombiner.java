package unnamed;

import java.io.Serializable;

/**
 * Adds Serializable. Results always match IntCombiner.INSTANCE.
 */
public final class SerializableIntCombiner extends IntCombiner implements Serializable {
    // Delegates to the shared default instance
    @Override
    public final int combine(int first, int second) {
        return IntCombiner.INSTANCE.combine(first, second);
    }
}
