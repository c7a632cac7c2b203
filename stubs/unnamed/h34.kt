// Stand-in for Compose UI text's SpanStyle constructor that takes a colour, under an obfuscated name: the span style (Element) with that colour as its foreground (unset when Color.Unspecified), no platform style and no draw style.
package unnamed

fun h34(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyleValue?, fontSynthesis: FontSynthesisValue?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftValue?,
    textGeometricTransform: GeometricTransform?, localeList: LocaleListValue?, background: Long,
    textDecoration: TextDecorationValue?, shadow: ShadowValue?
): Element = Element(
    if (color == Color.g) UnspecifiedForeground.instance else Color(color), fontSize, fontWeight, fontStyle,
    fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
    background, textDecoration, shadow, null, null
)
