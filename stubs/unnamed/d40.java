// Stand-in for Compose material's StateLayer under R8's name: bounded flag (a), ripple-alpha provider (b), the alpha (c), the active interactions (d) and the last top interaction (e).
package unnamed;

import java.util.ArrayList;

public final class d40 {
    public boolean a;
    public Object b;
    public FloatAnimatable c;
    public ArrayList<Object> d;
    public Object e;
}
