// Stand-in for kotlin's LinesSequence (obfuscated name): the lines of a BufferedReader, held in b.
package unnamed;

import java.io.BufferedReader;

public final class p02 {
    public final BufferedReader b;

    public p02(BufferedReader reader) {
        this.b = reader;
    }
}
