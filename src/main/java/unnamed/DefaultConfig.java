/*
 * Holds one shared ConfigSpec, built once when the class loads, as the default configuration.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigSpec DEFAULT_CONFIG = new ConfigSpec(new ConfigBuilder((byte) 9), (byte) 0);
}
