// Stand-in for a Compose foundation start interaction, renamed, e.g. a focus gain: a marker that its end interaction
// (ForwardingHolder) refers back to.
package unnamed;

public final class ProviderSource implements ProviderHolderContract {
}
