package unnamed;

import kotlin.Pair;

/** SuspendAction kind 4's work: the two results taken together, in order. */
public final class ResultCombiner {
    private ResultCombiner() {
    }

    public static Pair<Object, Object> combine(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
