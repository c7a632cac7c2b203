// Stand-in for the type of DefaultConfig's shared default, renamed: built from a ConfigBuilder and a kind byte; nothing
// calls its members yet.
package unnamed;

public final class ConfigSpec {
    public final ConfigBuilder builder;
    public final byte kind;

    public ConfigSpec(ConfigBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
