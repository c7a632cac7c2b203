// The kind (RenderSurfaceType) of each surface the player screen made; entries go with their surfaces.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class SurfaceRegistry {
    public static final Object LOCK = new Object();
    public static final Map KINDS = new WeakHashMap();

    private SurfaceRegistry() {
    }
}
