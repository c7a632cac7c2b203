// Stand-in for R8-merged card content lambdas, renamed (the first commit's ContentLambda is another bundle), chosen by
// kind: 0 is a badge card's content, a column padded by the badge's padding (dp) around the badge's own content.
package unnamed;

import kotlin.Unit;

public final class CardContentLambda implements Function3Like {
    public final float padding;
    public final ComposableBlock content;
    public final byte kind;

    public CardContentLambda(float padding, ComposableBlock content, byte kind) {
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ColorKt.column(OverlayUtils.padding(ModifierChain.EMPTY, padding), composer,
                (c, ch) -> content.compose(a70.INSTANCE, (Composer) c, 6));
        return Unit.INSTANCE;
    }
}
