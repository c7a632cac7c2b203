package unnamed;

/**
 * Returns true when the owner's active focus node is no longer {@link #ownerRef}; otherwise runs
 * the focus search and returns its result, or null when it failed and the check was cancelled.
 */
public final class FocusRequestCheck implements OneArgFunction
{
	
	public final FocusableNode ownerRef;
	
	public final FocusableNode candidate;
	
	public final FocusableNode root;
	
	public final byte flags;
	
	public final FocusCriteria criteria;

	public FocusRequestCheck(FocusableNode ownerRef, FocusableNode candidate,
	                         FocusableNode root, int flags, FocusCriteria criteria)
	{
		this.ownerRef = ownerRef;
		this.candidate = candidate;
		this.root = root;
		// Narrowed to a byte; only the low 8 bits are kept.
		this.flags = (byte) flags;
		this.criteria = criteria;
	}

	@Override
	public final Object invoke(Object checkCancelled)
	{
		CancellationCheck checkCancelled2 = (CancellationCheck) checkCancelled;

		final FocusableNode node = ownerRef;
		final FocusableNode candidate = this.candidate;
		final FocusableNode focusState =
				((FocusController) ((ComposeHostView) Coroutines2.requireOwner(candidate)).getFocusOwner()).activeNode();

		// Identity comparison: if focus moved to another node, the result is true without
		// searching.
		if (node != focusState)
		{
			return Boolean.TRUE;
		}

		final boolean found = BaseDataContext.searchFocus(candidate, root, flags, criteria);
		Boolean valid = found;
		// Null only when the search failed and the check was cancelled; a successful search
		// returns true either way.
		if (!found && checkCancelled2.isCancelled())
		{
			return null;
		}
		return valid;
	}
}
