// Stand-in for an R8-merged class of zero-argument lambdas chosen by kind, renamed: kind 0 is a gradient text span's
// shader, made by its brush for the span's size (none while the size is unspecified or empty); kind 8 gives the address of
// the DLNA HTTP connection's peer (the HttpRequest's remote address).
package unnamed;

public final class RequestReader implements ZeroArgFunction {
    private final Object target;
    private final byte kind;

    public RequestReader(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                GradientTextSpan span = (GradientTextSpan) target;
                long size = ((PackedSize) span.sizeState.getValue()).packed;
                if (size == 0x7FC000007FC00000L) {
                    return null;
                }
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) size);
                if (width <= 0f || height <= 0f) {
                    return null;
                }
                return span.gradient.createShader(size);
            }
            case 8:
                return ((java.net.Socket) target).getInetAddress();
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
