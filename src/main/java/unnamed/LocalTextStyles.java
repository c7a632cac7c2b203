package unnamed;

/** The composition local of the app's text styles (TextStyles), the default set unless provided. */
public final class LocalTextStyles {
    private LocalTextStyles() {}

    public static final LocalKey localKey = new LocalKey(TextStyles::new, (byte) 1);
}
