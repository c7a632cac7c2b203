// Stand-in for kotlin's KotlinNothingValueException thrower, renamed: a call typed Nothing returned.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class NothingValues {
    private NothingValues() {}

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
