// Stand-in for a renamed weak reference to a ConnectionHolder.
package unnamed;

public final class WeakRef extends java.lang.ref.WeakReference<Object> {
    public WeakRef(Object referent) {
        super(referent);
    }
}
