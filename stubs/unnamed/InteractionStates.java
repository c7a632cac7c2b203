// Stand-in for Compose foundation's InteractionSource.collectIs...AsState, renamed: a state that is true while the source has a started interaction that has not ended.
package unnamed;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static StateValue collectActiveAsState(InteractionSource source, Composer composer, int changed) {
        return source.active;
    }
}
