// Stand-in for a router of requests to its listeners, renamed: the listeners that addListener (UpnpDeviceHandler kind 22) adds to.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestRouter {
    public final List<OneArgFunction> listeners = new CopyOnWriteArrayList<>();
}
