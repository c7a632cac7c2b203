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
}
