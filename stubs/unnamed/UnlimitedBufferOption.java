// Stand-in for one of the shared option objects FlowFactories makes once (its UnlimitedBufferOption), renamed; no member of it is read yet; DefaultFlingBehavior (SourceHolder) takes it as its MotionDurationScale (Value).
package unnamed;

public final class UnlimitedBufferOption implements Value {
}
