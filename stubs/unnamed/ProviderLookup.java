// Stand-in for Tink's EngineFactory provider strategy, renamed: gets an instance of an algorithm from the preferred providers.
package unnamed;

public interface ProviderLookup {
    Object findWithProviders(String algorithm);
}
