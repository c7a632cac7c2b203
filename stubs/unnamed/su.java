// Stand-in for Compose UI's Alignment.Horizontal (obfuscated name): where content of a size goes across a space.
package unnamed;

public interface su {
    /** The x of content of the given width in a space of the given width. */
    int align(int size, int space, LayoutDirection2 layoutDirection);
}
