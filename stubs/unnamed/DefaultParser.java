// Stand-in for an R8-merged parser class under this name (the kind picks the message), standing for protobuf's
// DefaultInstanceBasedParser; no member is called yet.
package unnamed;

public final class DefaultParser implements ParserInterface {
    public final int kind;

    public DefaultParser(int kind) {
        this.kind = kind;
    }
}
