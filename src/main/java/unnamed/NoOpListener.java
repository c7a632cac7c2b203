/*
 * A Listener whose a() has an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOpListener implements Listener {
    @Override
    public final void a() {
    }
}
