// Stand-in for Compose material's ripple node under R8's name: bounded (p), the ripple-alpha provider (s), the state layer (t),
// whether the node has its size yet (w) and the presses waiting for it (x); Q0 handles a press (nothing is drawn).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class qi extends AbstractAction {
    public boolean p;
    public Function0<Object> s;
    public d40 t;
    public boolean w;
    public final Pending x = new Pending();
    /** The presses whose ripple is showing. */
    public final ArrayList<PressInteraction> ripples = new ArrayList<>();

    /** A press starts a ripple; its release (or cancel) ends the ripple of the press it names. */
    public void Q0(PressInteraction interaction) {
        if (interaction.start == null) {
            ripples.add(interaction);
        } else {
            ripples.remove(interaction.start);
        }
        NodeInvalidation.invalidateDraw(this);
    }

    /** Compose's MutableObjectList of interactions waiting for the node's size; a is add. */
    public static final class Pending extends ArrayList<Object> {
        public void a(Object interaction) {
            add(interaction);
        }
    }
}
