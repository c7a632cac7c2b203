// Stand-in for Compose foundation-layout's column intrinsic measurements, renamed: a column is as wide as its widest
// child and as tall as its children and the spacing between them, weighted children taking their share of the
// largest height per weight.
package unnamed;

import java.util.List;

public final class IntrinsicHelper {
    private IntrinsicHelper() {}

    public static int minWidth(int height, float spacing, List measurables) {
        return crossAxis(height, measurables, true);
    }

    public static int maxWidth(int height, float spacing, List measurables) {
        return crossAxis(height, measurables, false);
    }

    public static int minHeight(int width, float spacing, List measurables) {
        return mainAxis(width, spacing, measurables, true);
    }

    public static int maxHeight(int width, float spacing, List measurables) {
        return mainAxis(width, spacing, measurables, false);
    }

    private static int crossAxis(int height, List measurables, boolean min) {
        int width = 0;
        for (Object item : measurables) {
            Measurable measurable = (Measurable) item;
            width = Math.max(width, min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height));
        }
        return width;
    }

    private static int mainAxis(int width, float spacing, List measurables, boolean min) {
        long fixed = 0;
        float totalWeight = 0f;
        float perWeight = 0f;
        for (Object item : measurables) {
            Measurable measurable = (Measurable) item;
            int size = min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
            Object data = measurable.getParentData();
            float weight = data instanceof SpacingData ? ((SpacingData) data).spacing : 0f;
            if (weight > 0f) {
                totalWeight += weight;
                perWeight = Math.max(perWeight, size / weight);
            } else {
                fixed += size;
            }
        }
        long spaces = (long) Math.round(spacing) * Math.max(0, measurables.size() - 1);
        return (int) Math.min(Integer.MAX_VALUE, fixed + Math.round(perWeight * totalWeight) + spaces);
    }
}
