// Stand-in for Compose animation-core's Transition, renamed: its current and target state, its child transitions and
// the animations it runs. The stand-in has no frame clock: a transition's animations jump to their target values.
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public class Session {
    public final ArrayList<Session> children = new ArrayList<>();
    public final ArrayList<PendingEntry> animations = new ArrayList<>();
    public Object current;
    public Object target;

    public Session(Object initialState) {
        this.current = initialState;
        this.target = initialState;
    }

    public Object currentState() {
        return current;
    }

    /** The segment under way: its initial state (first) and target state (second). */
    public Pair segment() {
        return new Pair(current, target);
    }
}
