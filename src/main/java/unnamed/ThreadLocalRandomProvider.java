/*
 * Supplies the Random object held by randomHolder, an a9 created per instance; getRandom throws a
 * NullPointerException if the holder returns null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends a2 {
    public final a9 randomHolder = new a9((byte) 5);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
