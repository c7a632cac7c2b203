// Stand-in for Compose UI graphics' ColorFilter, renamed: the android.graphics.ColorFilter that a paint applies.
package unnamed;

public final class TintFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public TintFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
