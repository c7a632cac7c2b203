// Stand-in for AndroidX core's ColorStateListInflaterCompat, renamed: a {@code <selector>} color resource as a
// platform ColorStateList (each item's state set, its color and alpha).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses the selector's direct item children into state sets and alpha-scaled colours; unlike
 * AndroidX, it reads only android:color and android:alpha, ignores app:alpha, and treats
 * android:lStar as just another state attribute.
 */
public final class ColorListLoader {
    private ColorListLoader() {}

    /** The selector whose start tag the parser is on. */
    public static ColorStateList load(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        ArrayList<int[]> specs = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int innerDepth = parser.getDepth() + 1;
        int depth;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || event != XmlPullParser.END_TAG)) {
            if (event != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            int[] ids = {android.R.attr.color, android.R.attr.alpha};
            int[] sorted = ids.clone();
            Arrays.sort(sorted);
            TypedArray a = theme == null ? res.obtainAttributes(attrs, sorted) : theme.obtainStyledAttributes(attrs, sorted, 0, 0);
            int color = a.getColor(Arrays.binarySearch(sorted, android.R.attr.color), Color.MAGENTA);
            float alpha = a.getFloat(Arrays.binarySearch(sorted, android.R.attr.alpha), 1f);
            a.recycle();
            // Every other attribute is a state: present as true (id) or false (-id).
            int count = attrs.getAttributeCount();
            int[] spec = new int[count];
            int n = 0;
            for (int i = 0; i < count; i++) {
                int id = attrs.getAttributeNameResource(i);
                if (id != android.R.attr.color && id != android.R.attr.alpha && id != 0) {
                    spec[n++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            int modulated = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
            specs.add(Arrays.copyOf(spec, n));
            colors.add((color & 0xFFFFFF) | (modulated << 24));
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(specs.toArray(new int[0][]), colorArray);
    }
}
