/*
 * Host contract with entries, a count, a state and reset. The three content slots default to null,
 * so implementers override only the ones they provide.
 */
package unnamed;

import java.util.Map;

public interface SessionHost {
    default TwoArgFunction getMainContent() {
        return null;
    }

    default OneArgFunction getOverlay() {
        return null;
    }

    default OneArgFunction getFooter() {
        return null;
    }

    Map getEntries();

    void reset();

    int getCount();

    int getState();
}
