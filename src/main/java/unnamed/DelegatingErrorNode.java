package unnamed;

/**
 * Forwards every call to delegate unchanged. The error field is stored here but no method in this
 * class reads it.
 */
public final class DelegatingErrorNode implements ExtractorInput {
    public final ExtractorInput delegate;
    public final Throwable error;

    public DelegatingErrorNode(ExtractorInput delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final ExtractorInput prepend(ExtractorInput other) {
        return delegate.prepend(other);
    }

    @Override
    public final Placeable measure(Measurable measurable) {
        return delegate.measure(measurable);
    }

    @Override
    public final Object foldLayout(TwoArgFunction operation, Object initial) {
        return delegate.foldLayout(operation, initial);
    }

    @Override
    public final ExtractorInput intrinsics(Measurable measurable) {
        return delegate.intrinsics(measurable);
    }
}
