// Stand-in for Compose foundation-layout's RowColumnMeasurePolicy measure (RowColumnMeasurePolicyKt), renamed:
// measures the children of a row or column along the main axis. Children without weight are measured first with
// the space left; the space that then remains is shared by weight; the arrangement places the children.
// Alignment lines (alignBy) are not supported.
package unnamed;

import java.util.List;

public final class IntrinsicsMeasureBlocks {
    private IntrinsicsMeasureBlocks() {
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
