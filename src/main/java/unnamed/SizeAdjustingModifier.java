package unnamed;

/**
 * Layout node that measures its child with constraints computed by {@link #measureWidth}; when
 * {@link #shouldScale()} is true those are first constrained by the incoming constraints.
 */
public abstract class SizeAdjustingModifier extends AbstractAction implements LayoutAwareNode
{
	public abstract boolean shouldScale();

	public abstract long measureWidth(MeasurableNode measurable, long constraints);

	/**
	 * Intrinsic sizes are the child's own; measureWidth is not applied to them.
	 */
	@Override
	public int minIntrinsicHeight(ViewModelHolder receiver, MeasurableNode measurable, int width)
	{
		return measurable.minIntrinsicHeight(width);
	}

	@Override
	public int minIntrinsicWidth(ViewModelHolder receiver, MeasurableNode measurable, int height)
	{
		return measurable.minIntrinsicWidth(height);
	}

	@Override
	public final SessionHost measure(
			MeasuringScope receiver,
			MeasurableNode measurable,
			long constraints)
	{
		// The result is used as the child's constraints, not as a plain width.
		final long width = measureWidth(measurable, constraints);
		long size;
		if (shouldScale())
		{
			// Keeps the computed constraints inside the incoming ones.
			size = ConstraintMath.constrain(constraints, width);
		}
		else
		{
			size = width;
		}
		final PlacedChild measureResult = measurable.measure(size);
		final int width1 = measureResult.width;
		final int height = measureResult.height;
		final DrawStepAction layoutAction = new DrawStepAction(measureResult, (byte) 2);
		// The layout takes the child's measured size and reports no alignment lines.
		return receiver.layout(width1, height, EmptyAlignments.INSTANCE, layoutAction);
	}

	@Override
	public int maxIntrinsicWidth(ViewModelHolder receiver, MeasurableNode measurable, int height)
	{
		return measurable.maxIntrinsicWidth(height);
	}

	@Override
	public int maxIntrinsicHeight(ViewModelHolder receiver, MeasurableNode measurable, int width)
	{
		return measurable.maxIntrinsicHeight(width);
	}
}
