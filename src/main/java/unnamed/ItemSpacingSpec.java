package unnamed;

/** The plan list's bring-into-view spec (provided through ScrollSpecLocal): a focused plan is kept spacingPx pixels clear of the list's edges. */
public final class ItemSpacingSpec {
    public final float spacingPx;

    public ItemSpacingSpec(float spacingPx) {
        this.spacingPx = spacingPx;
    }
}
