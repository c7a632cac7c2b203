// Stand-in for a renamed grab-bag of the player screen's layout helpers (each member stands alone): Modifier.offset and the scrim shown under the player's controls.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    /** The element of Modifier.offset(x, y) (dp; x mirrors in right-to-left layouts): makes and updates an OffsetNode. */
    public static final class OffsetElement extends ModifierNodeElement<OffsetNode> {
        public final float x;
        public final float y;

        public OffsetElement(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public OffsetNode create() {
            OffsetNode node = new OffsetNode();
            update(node);
            return node;
        }

        @Override
        public void update(OffsetNode node) {
            node.x = x;
            node.y = y;
            node.rtlAware = true;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    /** modifier.offset(x, y). */
    public static ModifierChain offset(ModifierChain modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    /** The scrim's content (an AnimatedVisibility body): a box over the whole player, black at 40% alpha. */
    public static final ComposableBlock SCRIM_CONTENT = new ComposableBlock(-1, false, (Function3Like) (scope, composer, changed) -> {
        BoxLayout.box(ModifierBuilder.background(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), ColorKt.fromArgb(0x66000000),
                Coroutines2.RECTANGLE), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    });
}
