// Stand-in for Compose foundation's platform fling scroll friction, renamed: Android's ViewConfiguration scroll friction.
package unnamed;

public final class DefaultScale {
    public static final float DEFAULT = android.view.ViewConfiguration.getScrollFriction();

    private DefaultScale() {
    }
}
