// Stand-in for a Compose UI layout pass delegate's parent-data side (MeasurePassDelegate / LookaheadPassDelegate), renamed:
// needsUpdate is parentDataDirty; notifyFocusChanged marks it (invalidateParentData).
package unnamed;

public final class PropertyElement {
    public boolean needsUpdate;

    public void notifyFocusChanged() {
        needsUpdate = true;
    }
}
