/*
 * Holds a single nullable Float, budgetBytes, which starts as null.
 */
package unnamed;

public final class OptionalFloat {
    public Float budgetBytes = null;
}
