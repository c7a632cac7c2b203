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
                int size = Math.round(perWeight * data.spacing);
                placeables[i] = ((Measurable) measurables.get(i))
                        .measure(policy.createConstraints(data.enabled ? size : 0, size, crossAxisMax, true));
                weightedSpace += policy.getHeight(placeables[i]);
                crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeables[i]));
            }
        }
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
        Object data = ((Measurable) measurable).getParentData();
        return data instanceof SpacingData ? (SpacingData) data : null;
    }
}
