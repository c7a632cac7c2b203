/*
 * Value holder for a single boolean flag. equals, hashCode and toString depend on that flag alone.
 */
package unnamed;

public final class Succeeded {

	public final boolean lifetime;

	public Succeeded(boolean lifetime) {
		this.lifetime = lifetime;
	}

	public final boolean getLifetime() {
		return this.lifetime;
	}

	// 重写 equals 方法
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Succeeded)) {
			return false;
		}
		Succeeded that = (Succeeded) obj;
		// Two instances are equal exactly when their flags match, so any two built with the same
		// flag are interchangeable.
		return this.lifetime == that.lifetime;
	}

	// 重写 hashCode 方法
	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.lifetime);
	}

	// 重写 toString 方法
	@Override
	public final String toString() {
		return "Succeeded(lifetime=" + this.lifetime + ")";
	}
}
