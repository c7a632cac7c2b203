// Stand-in for Compose UI's HitTestResult, renamed (plain): the modifier nodes on the path a hit test found, outermost first, each with its distance from the pointer (0: hit inside).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitTestResult {
    public final ArrayList<AbstractAction> nodes = new ArrayList<>();
    public final ArrayList<Float> distances = new ArrayList<>();
    /** The number of nodes on the path above the node being hit-tested now. */
    private int depth;

    /** hitInMinimumTouchTarget: node goes on the path at the current depth (replacing what was there and beyond), then childHitTest runs one level deeper. */
    public void hitInMinimumTouchTarget(AbstractAction node, float distanceFromEdge, boolean isInLayer, ZeroArgFunction childHitTest) {
        int saved = depth;
        truncate(depth);
        nodes.add(node);
        distances.add(distanceFromEdge);
        depth = saved + 1;
        childHitTest.invoke();
        depth = saved;
    }

    /** speculativeHit: as hitInMinimumTouchTarget, but a path found before beyond the current depth stays where it is nearer the pointer than the new one (plain: isInLayer is not weighed). */
    public void speculativeHit(AbstractAction node, float distanceFromEdge, boolean isInLayer, ZeroArgFunction childHitTest) {
        if (nodes.size() == depth) {
            hitInMinimumTouchTarget(node, distanceFromEdge, isInLayer, childHitTest);
            return;
        }
        List<AbstractAction> previousNodes = new ArrayList<>(nodes.subList(depth, nodes.size()));
        List<Float> previousDistances = new ArrayList<>(distances.subList(depth, distances.size()));
        hitInMinimumTouchTarget(node, distanceFromEdge, isInLayer, childHitTest);
        if (best(previousDistances) < best(distances.subList(depth, distances.size()))) {
            truncate(depth);
            nodes.addAll(previousNodes);
            distances.addAll(previousDistances);
        }
    }

    private void truncate(int size) {
        nodes.subList(size, nodes.size()).clear();
        distances.subList(size, distances.size()).clear();
    }

    private static float best(List<Float> distances) {
        float best = Float.POSITIVE_INFINITY;
        for (Float distance : distances) {
            best = Math.min(best, distance);
        }
        return best;
    }
}
