/*
 * Holds every argument of one renderPointsBadge call in final fields. Each invoke repeats that
 * call unchanged with whatever composer it is handed, so only the composer varies between runs.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderPointsBadge: composes it again with the same arguments. */
public final class PointsBadgeBlock implements TwoArgFunction {
    public final Integer points;
    public final int labelRes;
    public final FocusRequestHandle focus;
    public final FocusRequestHandle extraFocus;
    public final ZeroArgFunction onClick;
    public final int changedFlags;

    public PointsBadgeBlock(Integer points, int labelRes, FocusRequestHandle focus, FocusRequestHandle extraFocus, ZeroArgFunction onClick, int changedFlags) {
        this.points = points;
        this.labelRes = labelRes;
        this.focus = focus;
        this.extraFocus = extraFocus;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. The lowest bit of the saved flags is set before
        // ComposeUtils.updateChangedFlags adjusts them.
        MembershipComposables.renderPointsBadge(points, labelRes, focus, extraFocus, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
