// Stand-in for kotlin's Ref.FloatRef as FlowFactories.awaitTime names it: the distance its scroll block scrolled.
package unnamed;

public final class FlowCollectorBox {
    public float value;
}
