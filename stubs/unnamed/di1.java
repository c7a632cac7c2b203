// Stand-in for a Compose foundation start interaction (obfuscated name), e.g. a hover enter: a marker that its end
// interaction (SourceWrapper) refers back to.
package unnamed;

public final class di1 implements ProviderHolderContract {
}
