// Stand-in for Compose UI's FocusProperties, renamed: what focus-properties nodes set; canFocusSet tells whether
// canFocus was set (the focus-properties invalidation checks it), onStart/onStop are onEnter/onExit.
package unnamed;

public class NodeVisitor {
    public boolean canFocus = true;
    public boolean canFocusSet;
    public OneArgFunction onStart;
    public OneArgFunction onStop;

    public void setCanFocus(boolean canFocus) {
        this.canFocus = canFocus;
        this.canFocusSet = true;
    }

    public void setOnStart(OneArgFunction onEnter) {
        this.onStart = onEnter;
    }

    public void setOnStop(OneArgFunction onExit) {
        this.onStop = onExit;
    }

    /** Three of FocusProperties' neighbour requesters (next/up/down...), under the names the app's callers give them. */
    public FocusRequestHandle primary = FocusRequestHandle.DEFAULT;
    public FocusRequestHandle secondary = FocusRequestHandle.DEFAULT;
    public FocusRequestHandle tertiary = FocusRequestHandle.DEFAULT;

    public void setPrimary(FocusRequestHandle requester) {
        this.primary = requester;
    }

    public void setSecondary(FocusRequestHandle requester) {
        this.secondary = requester;
    }

    public void setTertiary(FocusRequestHandle requester) {
        this.tertiary = requester;
    }

    /** setCanFocus as SwitchFunction kind 7 names it. */
    public void setActive(boolean canFocus) {
        setCanFocus(canFocus);
    }
}
