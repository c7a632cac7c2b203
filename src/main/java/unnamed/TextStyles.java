package unnamed;

/**
 * The app's text styles for the connection guide: each a style with only
 * its line height set, from Material 3's type scale (card title = title medium, body = body medium, status title =
 * title large, headline = headline small, display = display small, badge label = label small, label = label large,
 * placeholder = body medium).
 */
public final class TextStyles {
    public final TextStyle cardTitle = withLineHeight(24);
    public final TextStyle body = withLineHeight(20);
    public final TextStyle statusTitle = withLineHeight(28);
    public final TextStyle headline = withLineHeight(32);
    public final TextStyle display = withLineHeight(44);
    public final TextStyle badgeLabel = withLineHeight(16);
    public final TextStyle label = withLineHeight(20);
    public final TextStyle placeholder = withLineHeight(20);

    private static TextStyle withLineHeight(int sp) {
        return new TextStyle(new Element(), new StyleSpec(0, 0, ComposerUtils.toSp(sp), null, null, null, 0, 0, null));
    }
}
