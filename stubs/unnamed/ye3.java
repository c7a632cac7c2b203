// Stand-in for kotlin's Random.Default holder (obfuscated name): the platform random of the current thread.
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ye3 {
    /** kotlin's default Random, drawing from the calling thread's ThreadLocalRandom. */
    public static final a2 a = new a2() {
        @Override
        public Random getRandom() {
            return ThreadLocalRandom.current();
        }
    };
}
