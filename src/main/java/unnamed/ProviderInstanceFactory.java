package unnamed;

import java.security.Provider;

/** Creates an instance for the given name using the given provider. */
public interface ProviderInstanceFactory {
  /**
   * The name is resolved against the given provider.
   */
  Object getProviderInstance(String name, Provider provider);
}
