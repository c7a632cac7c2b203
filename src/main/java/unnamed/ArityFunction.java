package unnamed;

public interface ArityFunction extends CallableDescriptor {
	/**
	 * Number of parameters the function takes.
	 */
	int getArity();
}
