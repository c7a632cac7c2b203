// Stand-in for a grab-bag of renamed throw helpers, obfuscated name kept.
package unnamed;

import java.util.NoSuchElementException;

public final class ty {
    /** Thrown when an iterator has no element left. */
    public static void o() {
        throw new NoSuchElementException();
    }

    /** What follows a call that never returns (kotlin's Nothing): KotlinNothingValueException. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
