// Stand-in for a Compose UI modifier-node callback interface, renamed: the node is handed each event (semantics
// receiver) addressed to it.
package unnamed;

public interface EventReceiver extends CachedNode {
    void onEvent(Event event);
}
