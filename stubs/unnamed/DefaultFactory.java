// Stand-in for protobuf's EmptyMessageInfoFactory, renamed: supports no message class (the fallback when the descriptor-based factory is absent).
package unnamed;

public final class DefaultFactory implements MessageInfoFactory {
    @Override
    public boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
