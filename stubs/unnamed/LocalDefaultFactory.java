// Stand-in for an R8-merged bundle of Compose foundation's composition-local default factories, renamed (AsyncLayoutHelper names it DefaultFactory, a name protobuf's empty factory holds here), chosen by kind: 8 is LocalBackgroundTextMeasurementExecutor's default, no executor.
package unnamed;

public final class LocalDefaultFactory implements ZeroArgFunction {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("No default of kind " + kind);
        }
        return null;
    }
}
