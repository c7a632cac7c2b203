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


    /** Throws IllegalStateException when the state does not hold. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }


    /** Throws IllegalArgumentException when the argument does not hold. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }


    /** Throws IllegalArgumentException when the condition on an argument does not hold. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }


    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    /** kotlin's require failure: throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * ScrollableState.animateScrollBy(by, spec) as the page keys call it: the stand-ins' animations jump to the target,
     * so the state scrolls by the pixels at once; gives the pixels scrolled.
     */
    public static float animateBy(PagerController state, float by, ThresholdSpec spec) {
        return state.scrollBy(by);
    }
}
