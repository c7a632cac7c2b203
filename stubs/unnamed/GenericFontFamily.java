// Stand-in for Compose UI text's GenericFontFamily, renamed: a platform font family by name (sans-serif, monospace...).
package unnamed;

public final class GenericFontFamily extends FontFamily {
    public final String name;
    public final String fontFamilyName;

    public GenericFontFamily(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
