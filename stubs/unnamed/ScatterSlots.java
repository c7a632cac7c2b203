// Stand-in for Compose runtime's MutableScatterSet storage, renamed: values in slots, and per slot one metadata byte
// (0x80 empty, below 0x80 occupied), eight to a long word; the last word covers seven slots.
package unnamed;

import java.util.Arrays;

public final class ScatterSlots {
    public Object[] values = new Object[7];
    public long[] metadata = emptyMetadata(7);

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(words, 0x8080808080808080L);
        return words;
    }

    private boolean occupied(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 0x80L;
    }

    /** Adds value unless it is there already, growing the slots (doubling) when all are taken. */
    public void add(Object value) {
        for (int i = 0; i < values.length; i++) {
            if (occupied(i) && values[i].equals(value)) {
                return;
            }
        }
        for (int i = 0; i < values.length; i++) {
            if (!occupied(i)) {
                values[i] = value;
                metadata[i >> 3] &= ~(0xffL << ((i & 7) << 3));
                return;
            }
        }
        Object[] old = values;
        values = new Object[old.length * 2 + 1];
        metadata = emptyMetadata(values.length);
        for (Object o : old) {
            add(o);
        }
        add(value);
    }
}
