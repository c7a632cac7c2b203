// Stand-in for one of the shared option objects FlowFactories makes once (its DefaultBufferOption), renamed; no member of it is read yet.
package unnamed;

public final class DefaultBufferOption {
}
