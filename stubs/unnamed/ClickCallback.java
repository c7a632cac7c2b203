// Stand-in for a renamed cancellable handle (kotlinx Job-like cancel(cause)): the key handler ends a text selection through it.
package unnamed;

public interface ClickCallback {
    void cancel(Object cause);
}
