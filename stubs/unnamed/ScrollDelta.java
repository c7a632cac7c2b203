// Stand-in for Compose runtime's SaverScope, renamed: what a Saver saves values through.
package unnamed;

public interface ScrollDelta {
    /** Whether the value can be saved in the platform's saved state. */
    boolean canBeSaved(Object value);
}
