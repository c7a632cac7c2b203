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

    /**
     * Every child is asked for its width at the whole given height, and spacing and weights play
     * no part. Compose's column works differently: children without weight take their own height
     * first, and weighted children get their share of what is left. The int overloads below follow
     * Compose.
     */
    private static int crossAxis(int height, List measurables, boolean min) {
        int width = 0;
        for (Object item : measurables) {
            Measurable measurable = (Measurable) item;
            width = Math.max(width, min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height));
        }
        return width;
    }

    /**
     * Each weighted child adds size / weight without rounding, and the total is capped at
     * Integer.MAX_VALUE. Compose rounds size / weight for each child and does not cap the total.
     */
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


    public static int minWidth(int height, int spacing, List measurables) {
        return crossAxisSize(measurables, height, spacing, false);
    }


    public static int maxWidth(int height, int spacing, List measurables) {
        return crossAxisSize(measurables, height, spacing, true);
    }


    public static int minHeight(int width, int spacing, List measurables) {
        return mainAxisSize(measurables, width, spacing, false);
    }


    public static int maxHeight(int width, int spacing, List measurables) {
        return mainAxisSize(measurables, width, spacing, true);
    }


    private static int mainAxisSize(List measurables, int width, int spacing, boolean max) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int weightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0f;
        for (Object item : measurables) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) item;
            float weight = IntrinsicsMeasureBlocks.weight(child);
            int size = max ? child.maxIntrinsicHeight(width) : child.minIntrinsicHeight(width);
            if (weight == 0f) {
                fixedSpace += size;
            } else if (weight > 0f) {
                totalWeight += weight;
                weightUnitSpace = Math.max(weightUnitSpace, Math.round(size / weight));
            }
        }
        return Math.round(weightUnitSpace * totalWeight) + fixedSpace + (measurables.size() - 1) * spacing;
    }


    private static int crossAxisSize(List measurables, int height, int spacing, boolean max) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, height);
        int crossAxisMax = 0;
        float totalWeight = 0f;
        for (Object item : measurables) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) item;
            float weight = IntrinsicsMeasureBlocks.weight(child);
            if (weight == 0f) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpace;
                int mainAxisSpace = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                fixedSpace += mainAxisSpace;
                crossAxisMax = Math.max(crossAxisMax,
                        max ? child.maxIntrinsicWidth(mainAxisSpace) : child.minIntrinsicWidth(mainAxisSpace));
            } else if (weight > 0f) {
                totalWeight += weight;
            }
        }
        int unit = totalWeight == 0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE
                : Math.round(Math.max(height - fixedSpace, 0) / totalWeight);
        for (Object item : measurables) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) item;
            float weight = IntrinsicsMeasureBlocks.weight(child);
            if (weight > 0f) {
                int share = unit != Integer.MAX_VALUE ? Math.round(unit * weight) : Integer.MAX_VALUE;
                crossAxisMax = Math.max(crossAxisMax, max ? child.maxIntrinsicWidth(share) : child.minIntrinsicWidth(share));
            }
        }
        return crossAxisMax;
    }
}
