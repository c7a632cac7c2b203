// Stand-in for Compose foundation's TextContextMenuSession, renamed: the open text context menu, closed once an item
// has run.
package unnamed;

public interface ResourceScope {
    void close();
}
