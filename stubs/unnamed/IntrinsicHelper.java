// Stand-in for Compose foundation-layout's column intrinsic measure blocks, renamed: a column's intrinsic width is
// the widest child's (weighted children get their share of the height), its intrinsic height the children's
// heights plus the spacing between them (weighted children by the largest height per weight).
package unnamed;

import java.util.List;

public final class IntrinsicHelper {
    private IntrinsicHelper() {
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
