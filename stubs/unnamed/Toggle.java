// Stand-in for a renamed pressed flag of a clickable's key handling: key down sets it, key up takes it (getAndSet).
package unnamed;

public final class Toggle {
    public boolean pressed;

    public boolean getAndSet(boolean value) {
        boolean old = pressed;
        pressed = value;
        return old;
    }
}
