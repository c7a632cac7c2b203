/*
 * Function object for ColorKt's min(II)I. invoke narrows both Numbers with intValue, so 3.9 and 5
 * give 3, and returns the smaller of the two.
 */
package unnamed;

public final class MinIntFunction extends AdaptedReference implements TwoArgFunction {
    public static final MinIntFunction MIN =
            new MinIntFunction(2, ColorKt.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return Math.min(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
