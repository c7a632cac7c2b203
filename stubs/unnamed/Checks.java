// Stand-in for Guava's Preconditions, renamed; shared by several families.
package unnamed;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static void require(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
