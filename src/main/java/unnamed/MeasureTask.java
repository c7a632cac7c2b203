/*
 * Captures every argument of one measurement at construction, so that each later invoke call can
 * replay it.
 */
package unnamed;

/**
 * Deferred call that finds the next node matching the constraints' flags and runs the owner's
 * measurement on it with the stored arguments.
 */
public final class MeasureTask implements ZeroArgFunction
{
	public final Modifier2 owner;
	public final AbstractAction measurable;
	public final HitTestSource constraints;
	public final long duration;
	public final HitTestResult alignment;
	public final int maxLines;
	public final boolean clipped;
	public final float fraction;
	public final boolean visible;

	public MeasureTask(
			Modifier2 lhsBinding,
			AbstractAction measurable,
			HitTestSource constraints,
			long duration,
			HitTestResult alignment,
			int lookupOptions,
			boolean scale,
			float alpha,
			boolean isAttached)
	{
		this.owner = lhsBinding;
		this.measurable = measurable;
		this.constraints = constraints;
		this.duration = duration;
		this.alignment = alignment;
		// The lookupOptions, scale, alpha and isAttached arguments are stored in maxLines,
		// clipped, fraction and visible. They are passed to runMeasure in those same positions.
		this.maxLines = lookupOptions;
		this.clipped = scale;
		this.fraction = alpha;
		this.visible = isAttached;
	}

	@Override
	public final Object invoke()
	{
		final HitTestSource mc = constraints;
		// The flags are read from the constraints each time invoke runs, not at construction.
		final int flags = mc.flags();
		final AbstractAction nodeWithFlags =
				EntitlementUtil.findNodeWithFlags(measurable, flags);
		owner.runMeasure(nodeWithFlags, mc, duration, alignment, maxLines, clipped, fraction, visible);
		// Always returns Unit, so the only effect of a call is what runMeasure does.
		return kotlin.Unit.INSTANCE;
	}
}
