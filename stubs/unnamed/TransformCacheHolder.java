// Stand-in for Compose UI graphics' connector cache holder, renamed: the connectors between indexed color spaces.
package unnamed;

public final class TransformCacheHolder {
    public static final IntObjectCache cache = new IntObjectCache();

    private TransformCacheHolder() {}
}
