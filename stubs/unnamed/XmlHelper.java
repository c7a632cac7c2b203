// Stand-in for Media3's XmlPullParserUtil, renamed: start/end tag tests by qualified name and attribute lookup on a pull parser.
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlHelper {
    private XmlHelper() {}

    /** isStartTag(parser, name): the parser stands on a start tag of that name. */
    public static boolean z(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
    }

    /** isEndTag(parser, name): the parser stands on an end tag of that name. */
    public static boolean x(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    /** getAttributeValue(parser, name): the value of the attribute of that name on the current tag, or null. */
    public static String s(XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
