/*
 * Empty implementation of ProviderHolderContract whose two constructors do nothing.
 */
package unnamed;

public final class DefaultInteraction implements ProviderHolderContract
{
	public DefaultInteraction()
	{
	}

	public DefaultInteraction(int ignored)
	{
	}
}
