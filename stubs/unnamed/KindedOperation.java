// Stand-in for an R8-merged lambda bundle under this name (a kind byte); what its kind does waits for the callers that invoke it.
package unnamed;

public final class KindedOperation {
    public final byte kind;

    public KindedOperation(byte kind) {
        this.kind = kind;
    }
}
