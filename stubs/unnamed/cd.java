// Stand-in for Compose UI's Alignment under its obfuscated member name (obfuscated name): a(size, space, direction)
// is where content of a size goes in a space (packed IntSizes in, packed IntOffset out).
package unnamed;

public interface cd {
    long a(long size, long space, LayoutDirection2 layoutDirection);
}
