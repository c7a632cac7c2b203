// Stand-in for Compose UI graphics' BlendMode, renamed (boxed): how a layer's pixels blend with those beneath; DEFAULT is SrcOver (3).
package unnamed;

public final class BlendModeType {
    public static final BlendModeType DEFAULT = new BlendModeType(3);

    public final int value;

    public BlendModeType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlendModeType && value == ((BlendModeType) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
