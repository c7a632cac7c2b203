// Stand-in for one of the shared option objects FlowFactories makes once (its LatestBufferOption), renamed; no member of it is read yet.
package unnamed;

public final class LatestBufferOption {
}
