package unnamed;

public abstract class DefaultsHolder {
    public static final FontFamily defaultFontFamily;

    static {
        // Touches the font defaults so they are initialised before the family is read.
        FontFamily fontSpec = GenericFontFamilies.defaultResolver;
        // Copied once during class initialisation.
        defaultFontFamily = GenericFontFamilies.defaultResolver;
    }
}
