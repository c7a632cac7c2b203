/*
 * Holds a replaceable Config source and a fixed fallback Value taken from FlowFactories at
 * construction.
 */
package unnamed;

public final class SourceHolder {
    public Config source;
    public final Value fallback;

    public SourceHolder(Config root) {
        Value value = FlowFactories.INSTANCE.getUnlimitedBuffer();
        this.source = root;
        this.fallback = value;
    }
}
