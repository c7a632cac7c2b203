/*
 * Keeps one shared Registrar created with 0 for reuse as a zero value.
 */
package unnamed;

public final class ConstantsHolder {
    public static final Registrar zeroValue = new Registrar(0);
}
