// Stand-in for kotlin's AbstractPlatformRandom (obfuscated name): a kotlin Random drawing its bits from a java.util.Random.
package unnamed;

import java.util.Random;

public abstract class a2 extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of one int; none when bitCount is 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
