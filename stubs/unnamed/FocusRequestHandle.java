// Stand-in for Compose UI's FocusRequester, renamed: the focus-requester nodes that use it register here while
// they are attached.
package unnamed;

import java.util.ArrayList;

public final class FocusRequestHandle {
    public final ArrayList<AbstractAction> registry = new ArrayList<>();

    /** FocusRequester.Default: no requester set, the focus system's own choice. */
    public static final FocusRequestHandle DEFAULT = new FocusRequestHandle();
    /** FocusRequester.Cancel: a focus move to it is cancelled. */
    public static final FocusRequestHandle FALLBACK = new FocusRequestHandle();
    /** The focus-requester node that holds the focus (the last one a requestFocus reached), or null. */
    public static AbstractAction focusedNode;

    /** requestFocus(): moves the focus to the first attached node of this requester; false when none is attached. */
    public boolean trigger() {
        if (registry.isEmpty()) {
            return false;
        }
        focusedNode = registry.get(0);
        return true;
    }

    /** freeFocus(): when the focus is on one of this requester's nodes, nothing holds it any more. */
    public void freeFocus() {
        if (focusedNode != null && registry.contains(focusedNode)) {
            focusedNode = null;
        }
    }

    /** The body of remember { FocusRequester() } once the slot is found empty: a new requester, remembered. */
    public static FocusRequestHandle rememberNew(Composer composer) {
        FocusRequestHandle requester = new FocusRequestHandle();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** FocusRequester.Companion as the text-field selection code names it (read, not used, before requestFocus). */
    public static final FocusRequestHandle COMPANION = new FocusRequestHandle();

    /** requestFocus() under its own name: trigger(). */
    public boolean requestFocus() {
        return trigger();
    }

    /** requestFocus() as the selection container's drag-start callback names it: trigger(). */
    public boolean cancel() {
        return trigger();
    }
}
