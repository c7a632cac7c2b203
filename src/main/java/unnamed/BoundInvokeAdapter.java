/*
 * Captures every argument of a payment-option composable so the runtime can invoke it again later
 * through the two-argument function interface. invoke unpacks the Composer and repeats the call
 * with the stored values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class BoundInvokeAdapter implements TwoArgFunction {
    public final OverlayState context;
    public final OneArgFunction scope;
    public final boolean isEnabled;
    public final List items;
    public final MutableStateHolder options;
    public final ModifierChain state;
    public final FocusRequestHandle startColor;
    public final ZeroArgFunction leadingPadding;
    public final ZeroArgFunction trailingPadding;
    public final ZeroArgFunction bottomPadding;
    public final FocusRequestHandle endColor;
    public final FocusRequestHandle outlineColor;
    public final float radius;

    /**
     * Fields are stored as passed, and every later invoke renders with them, so rendering
     * different values needs a new adapter.
     */
    public BoundInvokeAdapter(OverlayState context, OneArgFunction scope, boolean isEnabled, List items, MutableStateHolder options, ModifierChain state, FocusRequestHandle startColor, ZeroArgFunction leadingPadding, ZeroArgFunction trailingPadding, ZeroArgFunction bottomPadding, FocusRequestHandle endColor, FocusRequestHandle outlineColor, float radius, int defaultsMask) {
        this.context = context;
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.items = items;
        this.options = options;
        this.state = state;
        this.startColor = startColor;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.bottomPadding = bottomPadding;
        this.endColor = endColor;
        this.outlineColor = outlineColor;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails here with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Changed flags are computed from the constant 1, not from the second argument, so each
        // replay passes the same flags.
        int flags = ComposeUtils.updateChangedFlags(1);
        MembershipComposables.renderPaymentOption(this.context, this.scope, this.isEnabled, this.items, this.options, this.state, this.startColor, this.leadingPadding, this.trailingPadding, this.bottomPadding, this.endColor, this.outlineColor, this.radius, composer, flags);
        return Unit.INSTANCE;
    }
}
