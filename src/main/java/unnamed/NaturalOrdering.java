/*
 * Comparator over Comparable values with two shared instances: b compares in natural order and c
 * in reverse, as chosen by the byte field. a() returns the opposite instance, so reversing twice
 * gives back the original. toString names each mode.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends gu2 implements Serializable {
    public static final NaturalOrdering b = new NaturalOrdering((byte) 0);
    public static final NaturalOrdering c = new NaturalOrdering((byte) 1);
    // 0 orders naturally, any other value orders in reverse.
    public final byte a;

    public NaturalOrdering(byte a) {
        super(0);
        this.a = a;
    }

    @Override
    public final gu2 a() {
        switch (this.a) {
            case 0:
                return c;
            default:
                return b;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // The getClass calls force a NullPointerException when either value is null,
                // before compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                // Reverse mode checks only the first value for null. Identical references return 0
                // without calling compareTo. Otherwise the arguments are swapped; for example,
                // compare(1, 2) returns 2.compareTo(1), which is positive.
                comparable3.getClass();
                if (comparable3 == comparable4) {
                    return 0;
                }
                return comparable4.compareTo(comparable3);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
