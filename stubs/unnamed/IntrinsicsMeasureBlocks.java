// Stand-in for Compose foundation-layout's row/column measuring (RowColumnMeasurePolicy.measure), renamed: the
// children without weight are measured first, in the main-axis space left; the main-axis space still free is shared
// among the weighted children (SpacingData: weight, fill) by weight; the policy then arranges and places them.
package unnamed;

import java.util.List;

public final class IntrinsicsMeasureBlocks {
    private IntrinsicsMeasureBlocks() {}

    public static SessionHost measureChildren(IntrinsicMeasurePolicy policy, int crossAxisMin, int crossAxisMax,
            int mainAxisMin, int mainAxisMax, float spacing, MeasureScope scope, List measurables,
            Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        int space = Math.round(spacing);
        int count = endIndex - startIndex;
        long totalSpacing = (long) space * Math.max(0, count - 1);
        boolean bounded = mainAxisMax != ConstraintsUtil.INFINITY;
        float totalWeight = 0f;
        long fixedSpace = 0;
        int crossAxisSpace = 0;
        for (int i = startIndex; i < endIndex; i++) {
            SpacingData data = weightOf(measurables.get(i));
            if (data != null && data.spacing > 0f) {
                totalWeight += data.spacing;
                continue;
            }
            int remaining = bounded ? (int) Math.max(0, mainAxisMax - fixedSpace - totalSpacing) : ConstraintsUtil.INFINITY;
            if (placeables[i] == null) {
                placeables[i] = ((Measurable) measurables.get(i))
                        .measure(policy.createConstraints(0, remaining, crossAxisMax, false));
            }
            fixedSpace += policy.getHeight(placeables[i]);
            crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeables[i]));
        }
        long weightedSpace = 0;
        if (totalWeight > 0f) {
            int target = bounded ? mainAxisMax : mainAxisMin;
            float perWeight = Math.max(0, target - fixedSpace - totalSpacing) / totalWeight;
            for (int i = startIndex; i < endIndex; i++) {
                SpacingData data = weightOf(measurables.get(i));
                if (data == null || data.spacing <= 0f) {
                    continue;
                }
                // Each weighted child's share is rounded on its own, and the pixels gained or lost
                // are not spread out. For example, 100 pixels over three children of weight 1 give
                // 33 each, 99 in all. Compose's column, like the int overload below, gives the one
                // pixel left over to the first of them.
                int size = Math.round(perWeight * data.spacing);
                // Every weighted child is measured here even when placeables[i] already holds a
                // result. Compose measures only the children not yet measured.
                placeables[i] = ((Measurable) measurables.get(i))
                        .measure(policy.createConstraints(data.enabled ? size : 0, size, crossAxisMax, true));
                weightedSpace += policy.getHeight(placeables[i]);
                crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeables[i]));
            }
        }
        // The weighted sizes are not capped at mainAxisMax - fixedSpace as they are in Compose, so
        // shares that round up can make the layout longer than mainAxisMax.
        int mainAxisLayoutSize = (int) Math.max(fixedSpace + weightedSpace + totalSpacing, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.getHeight(placeables[startIndex + i]);
        }
        int[] positions = new int[count];
        policy.arrangeChildren(mainAxisLayoutSize, sizes, positions, scope);
        return policy.layoutChildren(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize,
                crossAxisOffset, currentLineIndex, startIndex, endIndex);
    }

    private static SpacingData weightOf(Object measurable) {
        Object data = ((IntrinsicMeasurable) measurable).getParentData();
        return data instanceof SpacingData ? (SpacingData) data : null;
    }


    static SpacingData parentData(Object measurable) {
        Object data = measurable instanceof IntrinsicMeasurable ? ((IntrinsicMeasurable) measurable).getParentData() : null;
        return data instanceof SpacingData ? (SpacingData) data : null;
    }


    static float weight(Object measurable) {
        SpacingData data = parentData(measurable);
        return data == null ? 0f : data.spacing;
    }


    public static SessionHost measureChildren(IntrinsicMeasurePolicy policy, int mainAxisMin, int crossAxisMin,
            int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, List measurables,
            Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        float totalWeight = 0f;
        int fixedSpace = 0;
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int spaceAfterLastNoWeight = 0;
        for (int i = startIndex; i < endIndex; i++) {
            cb2 child = (cb2) measurables.get(i);
            float weight = weight(child);
            if (weight > 0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                Placeable placeable = placeables[i];
                if (placeable == null) {
                    int remaining = mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : Math.max(mainAxisMax - fixedSpace, 0);
                    placeable = child.e(policy.createConstraints(0, remaining, crossAxisMax, false));
                }
                int size = policy.getHeight(placeable);
                spaceAfterLastNoWeight = Math.min(spacing, Math.max(mainAxisMax - fixedSpace - size, 0));
                fixedSpace += size + spaceAfterLastNoWeight;
                crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeable));
                placeables[i] = placeable;
            }
        }
        int weightedSpace = 0;
        if (weightChildrenCount == 0) {
            fixedSpace -= spaceAfterLastNoWeight;
        } else {
            int targetSpace = totalWeight > 0f && mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin;
            long spacingTotal = (long) spacing * (weightChildrenCount - 1);
            long remainingToTarget = Math.max(targetSpace - fixedSpace - spacingTotal, 0L);
            float unit = remainingToTarget / totalWeight;
            long remainder = remainingToTarget;
            for (int i = startIndex; i < endIndex; i++) {
                remainder -= Math.round(unit * weight(measurables.get(i)));
            }
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    cb2 child = (cb2) measurables.get(i);
                    SpacingData data = parentData(child);
                    int remainderUnit = Long.signum(remainder);
                    remainder -= remainderUnit;
                    int childMainAxisSize = Math.max(0, Math.round(unit * data.spacing) + remainderUnit);
                    Placeable placeable = child.e(policy.createConstraints(
                            data.enabled && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0,
                            childMainAxisSize, crossAxisMax, true));
                    weightedSpace += policy.getHeight(placeable);
                    crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeable));
                    placeables[i] = placeable;
                }
            }
            weightedSpace = (int) Math.max(0, Math.min(weightedSpace + spacingTotal, mainAxisMax - fixedSpace));
        }
        int mainAxisLayoutSize = Math.max(Math.max(fixedSpace + weightedSpace, 0), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int count = endIndex - startIndex;
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.getHeight(placeables[i + startIndex]);
        }
        int[] positions = new int[count];
        policy.arrangeChildren(mainAxisLayoutSize, sizes, positions, scope);
        return policy.layoutChildren(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize,
                crossAxisOffset, currentLineIndex, startIndex, endIndex);
    }
}
