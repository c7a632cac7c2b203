// Stand-in for Compose UI text's TextStyle, renamed (me4 in some callers): a plain value of a text's character style
// (spanStyle, an Element) and paragraph style (StyleSpec); nothing lays text out or draws it here.
package unnamed;

import java.util.Objects;

public final class TextStyle {
    public final Element spanStyle;
    public final StyleSpec paragraphStyle;

    public TextStyle(Element spanStyle, StyleSpec paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /** Colour, font size (a TextUnit) and weight: the attributes the app's own styles set (kept; no text is drawn). */
    public long color = Color.g;
    public long fontSize = TextUnits.unspecified;
    public FontWeight fontWeight;

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults): a style with the given
     * colour, size and weight; the other attributes stay unspecified as none of the app's callers set them.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(new Element(), null);
        this.color = (defaults & 1) != 0 ? Color.g : color;
        this.fontSize = (defaults & 2) != 0 ? TextUnits.unspecified : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
    }

    /** Whether a text laid out in the other style would lay out the same (same paragraph and span layout). */
    public boolean hasSameLayoutAffectingAttributes(TextStyle other) {
        return this == other || (Objects.equals(paragraphStyle, other.paragraphStyle)
                && Element.hasSameLayoutAffectingAttributes(spanStyle, other.spanStyle));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && Objects.equals(spanStyle, ((TextStyle) other).spanStyle)
                && Objects.equals(paragraphStyle, ((TextStyle) other).paragraphStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(spanStyle) * 31 + Objects.hashCode(paragraphStyle);
    }

    @Override
    public String toString() {
        return "TextStyle(spanStyle=" + spanStyle + ", paragraphStyle=" + paragraphStyle + ')';
    }

    /** TextStyle.merge: the other style's set attributes over this one's; a null other keeps this style. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == this) {
            return this;
        }
        Element span = other.spanStyle != null ? other.spanStyle : spanStyle;
        return new TextStyle(span, StyleSpec.merge(paragraphStyle, other.paragraphStyle));
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, ...) with its default
     * mask, as some callers name it: the stand-in keeps only the paragraph's line height, so a given (non-zero) line
     * height replaces it and the other attributes are drawing inputs.
     */
    public static TextStyle merge(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int flags, int defaults) {
        if (lineHeight == 0L) {
            return style;
        }
        StyleSpec p = style.paragraphStyle;
        StyleSpec paragraph = p == null ? new StyleSpec(0, 0, lineHeight, null, null, null, 0, 0, null)
                : new StyleSpec(p.alignMode, p.directionMode, lineHeight, p.indentSpec, p.platformSpec, p.heightSpec,
                        p.breakMode, p.hyphenMode, p.motionSpec);
        return new TextStyle(style.spanStyle, paragraph);
    }

    /** The platform style (PlatformTextStyle), null when unset. */
    public Object platformStyle;

    /** TextStyle(spanStyle, paragraphStyle, platformStyle) as ComposeUtils2 makes it. */
    public TextStyle(Element spanStyle, StyleSpec paragraphStyle, Object platformStyle) {
        this(spanStyle, paragraphStyle);
        this.platformStyle = platformStyle;
    }

    /** TextStyle.Default: nothing set. */
    public static final TextStyle DEFAULT = new TextStyle(new Element(), null);
}
