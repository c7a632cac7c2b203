// Stand-in for the third backing of MapViewSet (obfuscated name mn): elements kept in order, counted in c, walked by kn.
package unnamed;

import java.util.ArrayList;

public class mn {
    /** The elements, in order. */
    public final ArrayList elements = new ArrayList();

    /** How many elements there are. */
    public int c;
}
