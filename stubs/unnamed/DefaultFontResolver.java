// Stand-in for Compose UI text's DefaultFontFamily, renamed: the family that stands for the platform default.
package unnamed;

public final class DefaultFontResolver extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
