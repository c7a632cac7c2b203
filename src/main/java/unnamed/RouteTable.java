package unnamed;

import java.util.HashMap;

public final class RouteTable {
    public final HashMap handlers;
    public final HashMap filters;

    public RouteTable(StateHolder2 holder) {
        this.handlers = new HashMap((HashMap) holder.state);
        this.filters = new HashMap((HashMap) holder.cache);
    }
}
