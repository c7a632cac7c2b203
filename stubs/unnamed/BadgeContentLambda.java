// Stand-in for the restart lambda of MotionPhotoUtils.RenderMotionPhotoBadge (R8-merged kind 3), renamed: composes it again with the same arguments.
package unnamed;

/**
 * Composes RenderMotionPhotoBadge again with the stored arguments; the stored kind is never read
 * here.
 */
public final class BadgeContentLambda implements TwoArgFunction {
    public final ModifierChain modifier;
    public final LocalKey source;
    public final ComposableBlock container;
    public final int changed;
    public final byte kind;

    public BadgeContentLambda(ModifierChain modifier, LocalKey source, ComposableBlock container, int changed, byte kind) {
        this.modifier = modifier;
        this.source = source;
        this.container = container;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MotionPhotoUtils.RenderMotionPhotoBadge(modifier, source, container, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
