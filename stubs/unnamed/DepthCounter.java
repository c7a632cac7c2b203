// Stand-in for a Compose runtime observer's nesting counter (derived-state depth), renamed.
package unnamed;

public final class DepthCounter {
    public int depth;
}
