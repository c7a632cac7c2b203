/*
 * Captures fifteen values for a composable call. When invoked with a Composer and an int, it
 * renders MembershipComposables.renderMembershipPanel with those values in field order, followed
 * by the composer and a changed-flags value. Each invocation returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerScreenLauncher implements TwoArgFunction {
    public final kotlinx.coroutines.flow.StateFlow scope;
    public final OverlayState engine;
    public final ProductListState router;
    public final OneArgFunction onDismiss;
    public final OneArgFunction onConfirm;
    public final ZeroArgFunction onBack;
    public final ModifierChain dispatcher;
    public final ZeroArgFunction onRetry;
    public final FocusRequestHandle navState;
    public final Clock clock;
    public final OneArgFunction onSelect;
    public final boolean showHeader;
    public final ZeroArgFunction onRefresh;
    public final ZeroArgFunction onLoad;
    public final ZeroArgFunction onAction;
    
    public PlayerScreenLauncher(final kotlinx.coroutines.flow.StateFlow scope, final OverlayState engine, final ProductListState router, final OneArgFunction onDismiss, final OneArgFunction onConfirm, final ZeroArgFunction onBack, final ModifierChain dispatcher, final ZeroArgFunction onRetry, final FocusRequestHandle navState, final Clock clock, final OneArgFunction onSelect, final boolean showHeader, final ZeroArgFunction onRefresh, final ZeroArgFunction onLoad, final ZeroArgFunction onAction, final int flags) {
        super();
        this.scope = scope;
        this.engine = engine;
        this.router = router;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.dispatcher = dispatcher;
        this.onRetry = onRetry;
        this.navState = navState;
        this.clock = clock;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onAction = onAction;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object receiver) {
        final Composer composer = (Composer)composerArg;
        ((Number)receiver).intValue();
        // The changed flags always come from the fixed 0x201, so every invocation passes the same
        // flags whatever int the caller supplied.
        final int changed = BufferUtil.updateChangedFlags(0x201);
        // The arguments follow field order. Swapping two of the same type, such as two of the
        // ZeroArgFunction callbacks, still compiles but silently changes which callback runs.
        MembershipComposables.renderMembershipPanel(this.scope, this.engine, this.router, this.onDismiss, this.onConfirm, this.onBack, this.dispatcher, this.onRetry, this.navState, this.clock, this.onSelect, this.showHeader, this.onRefresh, this.onLoad, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
