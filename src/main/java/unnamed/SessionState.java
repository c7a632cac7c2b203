/*
 * Mutable holder for two flags and a nullable timestamp, all public fields.
 */
package unnamed;

public final class SessionState {
    public boolean isActive;
    public boolean isPaused;
    public Long timestamp;
}
