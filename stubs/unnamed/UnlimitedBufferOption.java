// Stand-in for one of the shared option objects FlowFactories makes once (its UnlimitedBufferOption), renamed; no member of it is read yet.
package unnamed;

public final class UnlimitedBufferOption {
}
