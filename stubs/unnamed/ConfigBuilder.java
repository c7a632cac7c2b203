// Stand-in for an R8-merged class under this name whose kind byte picks the form; DefaultConfig makes kind 9, whose
// members nothing calls yet.
package unnamed;

public final class ConfigBuilder {
    public final byte kind;

    public ConfigBuilder(byte kind) {
        this.kind = kind;
    }
}
