// Stand-in for Compose UI's PointerIcon interface, renamed: an icon that a pointer shows over a node.
package unnamed;

public interface PointerIconType {
}
