/*
 * Composable body whose only work is deciding whether to skip its group, offered as four shared
 * instances, ZERO to THREE. invoke reads the Composer and the changed flags, asks shouldExecute,
 * and calls skipToGroupEnd when the answer is false; it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

// All variants behave the same: skip the group when no recomposition is needed
public final class RecomposeScopeLambda implements TwoArgFunction {
    public static final RecomposeScopeLambda ZERO = new RecomposeScopeLambda((byte) 0);
    public static final RecomposeScopeLambda ONE = new RecomposeScopeLambda((byte) 1);
    public static final RecomposeScopeLambda TWO = new RecomposeScopeLambda((byte) 2);
    public static final RecomposeScopeLambda THREE = new RecomposeScopeLambda((byte) 3);
    /**
     * Selects a switch branch; values above 3 fall to the default branch, which has the same body.
     */
    public final byte kind;

    public RecomposeScopeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Never changes, so each ternary below reduces to (changed & 3) != 2.
        boolean defaultValue = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Example: changed 2 passes (0, false), while changed 1 and changed 3 both pass
                // (1, true).
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
