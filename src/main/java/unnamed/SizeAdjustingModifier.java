/*
 * Lets a subclass compute the child's constraints and decide whether they are constrained by the
 * incoming ones. The node then takes exactly the size of the placeable the child returns. All four
 * intrinsic queries go straight to the child, unaffected by the subclass's constraints.
 */
package unnamed;

/**
 * Layout node that measures its child with constraints computed by {@link #measureWidth}; when
 * {@link #shouldScale()} is true those are first constrained by the incoming constraints.
 */
public abstract class SizeAdjustingModifier extends AbstractAction implements LayoutAwareNode
{
	public abstract boolean shouldScale();

	public abstract long measureWidth(Measurable measurable, long constraints);

	@Override
	public int minIntrinsicHeight(LayoutDirectionOwner receiver, Measurable measurable, int width)
	{
		return measurable.minIntrinsicHeight(width);
	}

	@Override
	public int minIntrinsicWidth(LayoutDirectionOwner receiver, Measurable measurable, int height)
	{
		return measurable.minIntrinsicWidth(height);
	}

	@Override
	public final SessionHost measure(
			MeasureScope receiver,
			Measurable measurable,
			long constraints)
	{
		// The value returned by measureWidth is used as a whole constraints value for the child,
		// not as a width alone.
		final long width = measureWidth(measurable, constraints);
		long size;
		if (shouldScale())
		{
			size = ConstraintsUtil.constrain(constraints, width);
		}
		else
		{
			size = width;
		}
		final Placeable measureResult = measurable.measure(size);
		final int width1 = measureResult.width;
		final int height = measureResult.height;
		// The measured child is placed by a DrawStepAction of kind 2, and an empty map is passed
		// as the third layout argument.
		final DrawStepAction layoutAction = new DrawStepAction(measureResult, (byte) 2);
		return receiver.layout(width1, height, EmptyMapSingleton.INSTANCE, layoutAction);
	}

	@Override
	public int maxIntrinsicWidth(LayoutDirectionOwner receiver, Measurable measurable, int height)
	{
		return measurable.maxIntrinsicWidth(height);
	}

	@Override
	public int maxIntrinsicHeight(LayoutDirectionOwner receiver, Measurable measurable, int width)
	{
		return measurable.maxIntrinsicHeight(width);
	}
}
