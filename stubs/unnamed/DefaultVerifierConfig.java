// Stand-in for an R8-merged holder class under this name (kind byte and flag); the integrity result's default keeps one of kind 23.
package unnamed;

public final class DefaultVerifierConfig {
    public final byte kind;
    public final boolean flag;

    public DefaultVerifierConfig(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
