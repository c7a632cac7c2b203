// Stand-in for a Compose runtime file-facade class under this name (shared helper; each member stands alone).
package unnamed;

public final class ContentBlockKt {
    private ContentBlockKt() {
    }

    /** rememberComposableLambda(key, block) as ComposableRunner names it: ArgListsKt.composableLambda. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ArgListsKt.composableLambda(key, block, composer);
    }
}
