/*
 * The two resampling modes, Lsq2 and Impulse, in ordinal order.
 */
package unnamed;

public enum ResampleMode {
    Lsq2,
    Impulse;
}
