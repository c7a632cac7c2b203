// Stand-in for Compose UI graphics' Outline, renamed (as the type of a layer's outline); shared name: each member stands alone.
package unnamed;

public class BufferUtil {
}
