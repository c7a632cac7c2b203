/*
 * Wraps a OneArgFunction as a DescriptorSource, treats two wrappers as equal when
 * ArgListsKt.areEqual holds for their delegates, and hashes by the wrapped function.
 */
package unnamed;

public final class StateHolder4 implements DescriptorSource {
    public final OneArgFunction source;

    public StateHolder4(OneArgFunction oneArgFunction) {
        this.source = oneArgFunction;
    }

    @Override
    public final CallableDescriptor getFunctionDelegate() {
        return this.source;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StateHolder4) {
            // The cast to DescriptorSource only runs after the StateHolder4 check has passed, so
            // it cannot fail.
            CallableDescriptor descriptor = ((DescriptorSource) other).getFunctionDelegate();
            OneArgFunction first = this.source;
            if (ArgListsKt.areEqual(first, descriptor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
