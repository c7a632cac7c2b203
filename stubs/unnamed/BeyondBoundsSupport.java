// Stand-in for Compose UI's BeyondBoundsLayout, renamed: a node that can lay out items beyond the visible bounds.
package unnamed;

public interface BeyondBoundsSupport {
}
