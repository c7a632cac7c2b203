// Stand-in for Compose runtime's derivedStateOf, renamed: a state whose value is the block's result, computed on each read so that the reader observes the states the block reads.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {}

    public static StateValue derivedStateOf(ZeroArgFunction block) {
        return block::invoke;
    }
}
