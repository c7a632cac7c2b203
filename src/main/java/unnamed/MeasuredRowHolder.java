package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the values tracked for one entry; it counts as attached while its list contains it. */
public final class MeasuredRowHolder implements AttachedCheck
{
	public final int index;
	public final List items;

	/**
	 * All four stay null until set.
	 */
	public Float minSize;
	public Float maxSize;
	public ScrollAxisRange startSlot;
	public ScrollAxisRange endSlot;

	public MeasuredRowHolder(int index, ArrayList items)
	{
		this.index = index;
		this.items = items;
		minSize = null;
		maxSize = null;
		startSlot = null;
		endSlot = null;
	}

	public final int getIndex()
	{
		return index;
	}

	public final void setStartSlot(ScrollAxisRange slot)
	{
		startSlot = slot;
	}

	public final void setEndSlot(ScrollAxisRange slot)
	{
		endSlot = slot;
	}

	@Override
	public final boolean isAttached()
	{
		// Membership uses identity equality, since equals is not overridden; the lookup cost grows
		// with the list.
		return items.contains(this);
	}
}
