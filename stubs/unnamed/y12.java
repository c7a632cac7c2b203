// Stand-in for Media3's ListenerSet.Event, under its shrunk name y12: one event, delivered to one listener.
package unnamed;

public interface y12 {
    void invoke(Object listener);
}
