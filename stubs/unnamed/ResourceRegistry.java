// Stand-in for a registry of resources to let go of together (origin unidentified), renamed: closeables to close and observers to release.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResourceRegistry {
    public final ArrayList<RegistryObserver> observers = new ArrayList<>();
    public final CopyOnWriteArrayList<AutoCloseable> closeables = new CopyOnWriteArrayList<>();
}
