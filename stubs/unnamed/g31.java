// Stand-in for Compose foundation-layout's FillElement (obfuscated name kept): fills the given axes to a fraction, as WeightedNodeElement does.
package unnamed;

import java.util.List;

public final class g31 implements ModifierChain {
    public final WeightProvider direction;
    public final float fraction;

    public g31(WeightProvider direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public void collect(List<ModifierElement> out) {
        new WeightedNodeElement(direction, fraction).collect(out);
    }
}
