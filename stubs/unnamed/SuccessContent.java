// Stand-in for the app's R8-merged card contents under this name, chosen by kind: 2 is the refund made (its id, status, the
// refunded and paid totals, and the notices the status and order call for).
package unnamed;

import com.xingyuan.xingmucast.R;
import java.util.Locale;
import kotlin.Unit;

public final class SuccessContent implements Function3Like {
    public final Object value;
    public final byte kind;

    public SuccessContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    private static String yuan(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static void line(String text, Composer composer) {
        TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** (column scope, composer, changed): the refund's lines, one text each. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 2) {
            throw new UnsupportedOperationException("SuccessContent kind " + kind);
        }
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RefundSuccess refund = (RefundSuccess) value;
        line(MapUtil.stringResource(R.string.admin_refund_refund_id, new Object[]{refund.refundId}, composer), composer);
        int statusRes = refund.status.equals("SUCCESS") ? R.string.admin_refund_status_success
                : refund.status.equals("FAILED") ? R.string.admin_refund_status_failed
                : refund.status.equals("REQUESTED") || refund.status.equals("PROCESSING") ? R.string.admin_refund_status_processing : 0;
        String statusText = statusRes == 0 ? refund.status : MapUtil.stringResource(statusRes, composer);
        line(MapUtil.stringResource(R.string.admin_refund_status_label, new Object[]{statusText}, composer), composer);
        composer.startReplaceGroup(1);
        if (!refund.status.equals("SUCCESS") && !refund.status.equals("FAILED")) {
            line(MapUtil.stringResource(R.string.admin_refund_pending_do_not_resubmit, composer), composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(2);
        if (refund.resubmitted) {
            line(MapUtil.stringResource(R.string.admin_refund_resubmission_notice, composer), composer);
        }
        composer.endReplaceGroup();
        line(MapUtil.stringResource(R.string.admin_refund_totals, new Object[]{yuan(refund.amountCents), yuan(refund.totalCents)}, composer), composer);
        composer.startReplaceGroup(3);
        if (refund.orderStatus.equals("REFUNDED")) {
            line(MapUtil.stringResource(R.string.admin_refund_membership_revoked, composer), composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
