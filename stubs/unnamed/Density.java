// Stand-in for Compose foundation-layout's ColumnScope.weight as the plan list names it, renamed: the child takes its weight's share of the column's free height (filled).
package unnamed;

public final class Density {
    private Density() {}

    public static ModifierChain weight(ModifierChain modifier, float weight) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new LayoutWeight(Math.min(weight, Float.MAX_VALUE), true));
    }
}
