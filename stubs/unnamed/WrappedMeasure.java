// Stand-in for a Compose UI measure wrapper, renamed: a measure block with its owner and context.
package unnamed;

public final class WrappedMeasure {
    public final MeasureOwner owner;
    public final MeasureBlock block;
    public final MeasureContext context;

    public WrappedMeasure(MeasureOwner owner, MeasureBlock block, MeasureContext context) {
        this.owner = owner;
        this.block = block;
        this.context = context;
    }
}
