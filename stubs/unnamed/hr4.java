// Stand-in for the update that DelayedStateUpdater hands its selected or unselected source (obfuscated name kept): the selected flag with the two states it goes with.
package unnamed;

public final class hr4 {
    public final boolean selected;
    public final MutableStateHolder first;
    public final MutableStateHolder second;

    public hr4(boolean selected, MutableStateHolder first, MutableStateHolder second) {
        this.selected = selected;
        this.first = first;
        this.second = second;
    }
}
