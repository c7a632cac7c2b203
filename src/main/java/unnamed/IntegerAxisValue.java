/*
 * Wraps an int in a PathSegment, with DEFAULT holding 3.
 */
package unnamed;

public final class IntegerAxisValue extends PathSegment {
    public static final IntegerAxisValue DEFAULT = new IntegerAxisValue(3);

    public IntegerAxisValue(int value) {
        super(value);
    }
}
