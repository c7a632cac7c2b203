// Stand-in for Media3's ShuffleOrder.DefaultShuffleOrder, under its shrunk name xy3: a random order of the playlist's entries, drawn from its random source (a).
package unnamed;

import java.util.Random;

public final class xy3 {
    public final Random a;
    public final int[] b;

    public xy3(Random random) {
        this(random, new int[0]);
    }

    private xy3(Random random, int[] shuffled) {
        this.a = random;
        this.b = shuffled;
    }

    /** cloneAndClear then cloneAndInsert(0, count): a new random order of count entries. */
    public xy3 a(int count) {
        int[] shuffled = new int[count];
        for (int i = 0; i < count; i++) {
            int swap = a.nextInt(i + 1);
            shuffled[i] = shuffled[swap];
            shuffled[swap] = i;
        }
        return new xy3(new Random(a.nextLong()), shuffled);
    }
}
