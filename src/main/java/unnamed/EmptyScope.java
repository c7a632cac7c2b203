package unnamed;

/** Shared singleton of {@link ScopeBase}. */
public final class EmptyScope extends ScopeBase
{
	/**
	 * The single shared instance; the class adds no members of its own.
	 */
	public static final EmptyScope INSTANCE = new EmptyScope();
}
