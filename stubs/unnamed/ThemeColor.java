// Stand-in for a colour the app reads from its theme scheme, renamed: a packed Compose Color value.
package unnamed;

public final class ThemeColor {
    public final long value;

    public ThemeColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeColor && ((ThemeColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
