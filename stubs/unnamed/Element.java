// Stand-in for Compose UI text's SpanStyle, renamed: the character style of a text span (as the link styles of Quadruple hold it); its callers only compare it.
package unnamed;

public class Element {

    /** SpanStyle.hasSameLayoutAffectingAttributes: the stand-in keeps no attributes, so equal styles are the same. */
    public static boolean hasSameLayoutAffectingAttributes(Element first, Element second) {
        return java.util.Objects.equals(first, second);
    }

    /** SpanStyle.hasSameNonLayoutAttributes (what only the drawing reads): as above. */
    public static boolean hasSameDrawAffectingAttributes(Element first, Element second) {
        return java.util.Objects.equals(first, second);
    }

    /** The span's font size (a packed TextUnit; 0 when not set, as the stand-in keeps no attributes). */
    public long fontSize;

    /**
     * The other attributes of a span style (as ComposeUtils2 resolves them): the foreground (a Color or brush,
     * UnspecifiedForeground when unset), weight, style, synthesis, family, font feature settings, letter spacing (a
     * TextUnit), baseline shift, geometric transform, locales, background (a packed Color, 16 unset), decoration,
     * shadow, platform style and draw style; null or an unspecified unit is unset.
     */
    public Object foreground = UnspecifiedForeground.instance;
    public FontWeight fontWeight;
    public FontStyleValue fontStyle;
    public FontSynthesisValue fontSynthesis;
    public FontFamily fontFamily;
    public String fontFeatureSettings;
    public long letterSpacing;
    public BaselineShiftValue baselineShift;
    public GeometricTransform geometricTransform;
    public LocaleListValue localeList;
    public long background = 16L;
    public TextDecorationValue decoration;
    public ShadowValue shadow;
    public Object platformStyle;
    public DrawStyle drawStyle;

    public Element() {
    }

    /** SpanStyle(...) with every attribute given, as ComposeUtils2 makes it. */
    public Element(Object foreground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftValue baselineShift, GeometricTransform geometricTransform, LocaleListValue localeList,
            long background, TextDecorationValue decoration, ShadowValue shadow, Object platformStyle, DrawStyle drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
