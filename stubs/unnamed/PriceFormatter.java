// Stand-in for a renamed grab-bag of helpers (shared helper; each member stands alone).
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PriceFormatter {
    private PriceFormatter() {}

    /**
     * AndroidX core's GradientColorInflaterCompat.createFromXmlInner: the shader of a {@code <gradient>} color resource
     * (linear, radial or sweep; its colors from start/center/end colors or from its {@code <item>} children).
     */
    public static Shader loadShader(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
        }
        int[] ids = {android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
                android.R.attr.centerX, android.R.attr.centerY, android.R.attr.type, android.R.attr.startColor,
                android.R.attr.centerColor, android.R.attr.endColor, android.R.attr.tileMode, android.R.attr.gradientRadius};
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = theme == null ? res.obtainAttributes(attrs, sorted) : theme.obtainStyledAttributes(attrs, sorted, 0, 0);
        float startX = a.getFloat(Arrays.binarySearch(sorted, ids[0]), 0f);
        float startY = a.getFloat(Arrays.binarySearch(sorted, ids[1]), 0f);
        float endX = a.getFloat(Arrays.binarySearch(sorted, ids[2]), 0f);
        float endY = a.getFloat(Arrays.binarySearch(sorted, ids[3]), 0f);
        float centerX = a.getFloat(Arrays.binarySearch(sorted, ids[4]), 0f);
        float centerY = a.getFloat(Arrays.binarySearch(sorted, ids[5]), 0f);
        int type = a.getInt(Arrays.binarySearch(sorted, ids[6]), 0);
        int startColor = a.getColor(Arrays.binarySearch(sorted, ids[7]), 0);
        // AndroidX decides this from whether the XML tag itself carries the centerColor attribute;
        // this stub asks the typed array's hasValue instead.
        boolean hasCenterColor = a.hasValue(Arrays.binarySearch(sorted, ids[8]));
        int centerColor = a.getColor(Arrays.binarySearch(sorted, ids[8]), 0);
        int endColor = a.getColor(Arrays.binarySearch(sorted, ids[9]), 0);
        int tileMode = a.getInt(Arrays.binarySearch(sorted, ids[10]), 0);
        // The radius is read as a dimension here, whereas AndroidX reads gradientRadius as a plain
        // float.
        float radius = a.getDimension(Arrays.binarySearch(sorted, ids[11]), 0f);
        a.recycle();

        // The <item> children, each a color at an offset, take the place of start/center/end colors.
        ArrayList<Integer> itemColors = new ArrayList<>();
        ArrayList<Float> itemOffsets = new ArrayList<>();
        int innerDepth = parser.getDepth() + 1;
        int depth;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || event != XmlPullParser.END_TAG)) {
            if (event != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            int[] itemIds = {android.R.attr.color, android.R.attr.offset};
            int[] itemSorted = itemIds.clone();
            Arrays.sort(itemSorted);
            TypedArray item = theme == null ? res.obtainAttributes(attrs, itemSorted) : theme.obtainStyledAttributes(attrs, itemSorted, 0, 0);
            int colorIndex = Arrays.binarySearch(itemSorted, itemIds[0]);
            int offsetIndex = Arrays.binarySearch(itemSorted, itemIds[1]);
            if (!item.hasValue(colorIndex) || !item.hasValue(offsetIndex)) {
                item.recycle();
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }
            itemColors.add(item.getColor(colorIndex, 0));
            itemOffsets.add(item.getFloat(offsetIndex, 0f));
            item.recycle();
        }
        int[] colors;
        float[] offsets = null;
        if (!itemColors.isEmpty()) {
            colors = new int[itemColors.size()];
            offsets = new float[itemColors.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = itemColors.get(i);
                offsets[i] = itemOffsets.get(i);
            }
        } else if (hasCenterColor) {
            colors = new int[] {startColor, centerColor, endColor};
            offsets = new float[] {0f, 0.5f, 1f};
        } else {
            // The offsets stay null here, which spreads the two colors evenly; AndroidX passes the
            // offsets 0 and 1, which places them the same way.
            colors = new int[] {startColor, endColor};
        }
        Shader.TileMode mode = tileMode == 1 ? Shader.TileMode.REPEAT : tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
        if (type == 1) {
            if (radius <= 0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            return new RadialGradient(centerX, centerY, radius, colors, offsets, mode);
        }
        if (type == 2) {
            return new SweepGradient(centerX, centerY, colors, offsets);
        }
        return new LinearGradient(startX, startY, endX, endY, colors, offsets, mode);
    }
}
