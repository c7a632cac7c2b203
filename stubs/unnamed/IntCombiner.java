// Stand-in for kotlin's Random, renamed: combine(from, until) is nextInt(from, until), a random int in [from, until).
package unnamed;

public class IntCombiner {
    // The shared default instance, backed by kotlin's Random.Default.
    public static final IntCombiner INSTANCE = new IntCombiner();

    public int combine(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }
}
