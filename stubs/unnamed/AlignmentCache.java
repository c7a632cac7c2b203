// Stand-in for a lookahead delegate's cached alignment lines (LookaheadDelegate.cachedAlignmentLinesMap), renamed: place(value, line) keeps a line's position.
package unnamed;

import java.util.HashMap;

public final class AlignmentCache extends HashMap<AlignmentKey, Integer> {
    public void place(int value, AlignmentKey line) {
        put(line, value);
    }
}
