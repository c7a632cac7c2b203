/*
 * Wraps a mutable value state and exposes it both as a function delegate and as a float. Equality
 * and hashing defer to the wrapped state.
 */
package unnamed;

public final class StateFloatHolder implements DescriptorSource {

	public final MutableValueState state;

	@Override
	public final CallableDescriptor getFunctionDelegate() {
		return this.state;
	}

	public final float getFloatValue() {
		// The stored value must be a Number, or this cast throws ClassCastException.
		return ((Number)this.state.get()).floatValue();
	}

	// 重写 equals 方法
	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof StateFloatHolder) {
			// Compares this state with the other holder's delegate, which is that holder's own
			// state.
			CallableDescriptor descriptor = ((DescriptorSource)obj).getFunctionDelegate();
			return this.state.equals(descriptor);
		}
		return false;
	}

	// 重写 hashCode 方法
	@Override
	public final int hashCode() {
		return this.state.hashCode();
	}

	public StateFloatHolder(MutableValueState state) {
		this.state = state;
	}
}
