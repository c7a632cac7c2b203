/*
 * Abstract base for mutable, random-access lists of doubles; subclasses must supply addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends BaseMutableList
        implements RandomAccess, DoubleElements {
    public abstract void addDouble(double value);
}
