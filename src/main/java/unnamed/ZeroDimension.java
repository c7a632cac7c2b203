package unnamed;

/** A value holding a zero float; all instances are equal. */
public final class ZeroDimension
{

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			final Class<?> otherClass = other != null ? other.getClass() : null;
			// Float.compare(0.0f, 0.0f) is always 0, so any two instances are equal.
			return ZeroDimension.class == otherClass && Float.compare(0.0f, 0.0f) == 0;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// A constant hash, consistent with all instances being equal.
		return Float.floatToIntBits(0.0f) + 16337;
	}
}
