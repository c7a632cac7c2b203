package unnamed;

import kotlin.Unit;

/**
 * Content of a tab's button, by kind. Kind 1 (TabRowContent): the item's label (its string resource) as a text.
 * Written from TabRowContent's call.
 */
public final class TabLabelContent implements ComposableFunction {
    public final TabItem item;
    public final byte kind;

    public TabLabelContent(TabItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            MainScreenParts.label(MapUtil.stringResource(item.getLabel(), composer), ModifierChain.EMPTY, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
