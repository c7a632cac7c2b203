/*
 * Binds one payload to a case number, so that a single ja1 implementation can serve cases 0
 * through 17 plus a default branch. b switches on caseId and casts its three arguments to the
 * types that case expects. Most cases are composable bodies that take a scope, a Composer and an
 * int flags value: they draw list, product, refund, update, profile, media or icon content when
 * composer.R(...) is true, and call composer.U() otherwise. Cases 13 and 15 build modifiers from
 * cached size and center objects, case 14 measures one child, case 6 updates a text selection and
 * returns a Boolean, and the rest forward events to other objects. Arguments of the wrong type for
 * the stored caseId fail with ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class UiRenderer implements ja1 {
    /**
     * Fixed at construction, so each instance always runs the same branch of b.
     */
    public final byte caseId;
    /**
     * Cast to a different type in each case; pairing it with a mismatched caseId throws
     * ClassCastException when b runs.
     */
    public final Object payload;

    public UiRenderer(Object obj, byte b) {
        this.caseId = b;
        this.payload = obj;
    }

    @Override
    public final Object b(Object p2, Object p3, Object p4) {
        ModifierChain modifier = ModifierChain.EMPTY;
        // Every cache check below treats a composer.O() result equal to this sentinel as absent
        // and builds a fresh object.
        Object empty = ComposerEmpty.EMPTY;
        // Returned by every branch except 3, 6, 13, 14 and 15, which return their own results.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                ArrayList items = (ArrayList) this.payload;
                a70 columnScope = (a70) p2;
                Composer composer = (Composer) p3;
                int value = ((Integer) p4).intValue();
                // getClass() here and in the later branches only forces a NullPointerException on
                // a null scope or argument; the returned Class is discarded.
                columnScope.getClass();
                // The second argument depends on two bits: with value 16, value & 17 is 16, so it
                // is false; with 0 or 17 it is true.
                if (composer.R((value & 1), (value & 17) != 16)) {
                    cy1 listState = ey1.a(composer);
                    // The coroutine scope is built by oq1.z only when the sentinel comes back,
                    // then stored so later passes reuse it.
                    Object scope = composer.O();
                    if (scope == empty) {
                        scope = oq1.z(composer);
                        composer.i0(scope);
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    // The 120 is converted through the Density3 read from va0.h, so the distance
                    // handed to b7 follows the current density.
                    float scrollOffset = ((Density3) composer.j(va0.h)).toPx(120.0F);
                    ModifierChain listModifier = v20.J(
                            u81.m(e04.e(modifier, 240.0F), sn3.b(16.0F), 0L, composer, 3078, 2), true, null);
                    // Using | rather than || makes all three composer checks run on every pass; if
                    // any one reports true, the b7 handler is rebuilt.
                    boolean changed = composer.f(listState) | composer.h(coroutineScope) | composer.c(scrollOffset);
                    Object scrollHandler = composer.O();
                    if (changed || scrollHandler == empty) {
                        scrollHandler = new b7(listState, coroutineScope, scrollOffset);
                        composer.i0(scrollHandler);
                    }
                    ModifierChain scrollModifier = pa2.Q(listModifier, (u91) scrollHandler);
                    boolean itemsChanged = composer.h(items);
                    Object content = composer.O();
                    if (itemsChanged || content == empty) {
                        content = new r6(items, (byte) 0);
                        composer.i0(content);
                    }
                    // The list state and the scroll modifier built from that same state both go to
                    // p90.b, so the b7 handler and the list share one state object.
                    p90.b(0, 508, null, null, null, null, (u91) content, composer, listState, scrollModifier, null, false);
                } else {
                    composer.U();
                }

                return unit;
            }
            case 1: {
                AdminProduct record = (AdminProduct) this.payload;
                bo3 rowScope = (bo3) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                rowScope.getClass();
                if (composer.R((k & 1), (k & 0b10001) != 0b10000)) {
                    // Duration and price are formatted before the name check because both label
                    // variants include them.
                    String format = dd0.U(record.duration, composer);
                    String value = n43.n(record.price);
                    String label;
                    String str = record.name;
                    // When e64.u0 returns true for the name, the unnamed format gets only duration
                    // and price; otherwise the name leads the three format arguments.
                    if (e64.u0(str)) {
                        composer.Z(947378377);
                        label = y92.W(R.string.admin_codes_product_option_unnamed, new Object[]{format, value}, composer);
                        composer.p(false);
                    } else {
                        composer.Z(947475779);
                        label = y92.W(R.string.admin_codes_product_option, new Object[]{str, format, value}, composer);
                        composer.p(false);
                    }
                    // Level 2 or higher keeps the label as built; below 2, for example level 1 or
                    // 0, the label is wrapped again in the internal format string as its only
                    // argument.
                    if (record.level >= 2) {
                        composer.Z(947604305);
                    } else {
                        composer.Z(947632019);
                        label = y92.W(R.string.admin_codes_product_option_internal, new Object[]{label}, composer);
                    }
                    // Shared by both level branches, unlike the name branches, which each call
                    // composer.p themselves.
                    composer.p(false);
                    pd4.b(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.U();
                }

                return unit;
            }
            case 2: {
                RefundSuccess refund = (RefundSuccess) this.payload;
                a70 columnScope = (a70) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                columnScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    // The refund id is the only format argument of the title string.
                    Object[] formatArgs = {refund.refundId};
                    String idText = y92.W(R.string.admin_refund_refund_id, formatArgs, composer);
                    TextStyle titleStyle = ((fk4) composer.j(ik4.a)).h;
                    FontWeight fontWeight = i81.f;
                    pd4.b(idText, null, 0L, null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    ue1.c(composer, e04.e(modifier, 8.0F));
                    String statusText;
                    String status = refund.status;
                    // A Java switch on a String throws NullPointerException when status is null,
                    // before any branch runs.
                    switch (status) {
                        case "SUCCESS":
                            statusText = v21.l(composer, 399329668, R.string.admin_refund_status_success, composer, false);
                            break;
                        // REQUESTED and PROCESSING use the same string resource and group key, so
                        // both display identically.
                        case "REQUESTED":
                            statusText = v21.l(composer, 399333447, R.string.admin_refund_status_processing, composer, false);
                            break;
                        case "PROCESSING":
                            statusText = v21.l(composer, 399333447, R.string.admin_refund_status_processing, composer, false);
                            break;
                        case "FAILED":
                            statusText = v21.l(composer, 399339683, R.string.admin_refund_status_failed, composer, false);
                            break;
                        // Unknown status codes are shown verbatim inside the status label instead
                        // of a translated string.
                        default:
                            composer.Z(399342774);
                            composer.p(false);
                            statusText = status;
                            break;
                    }
                    String statusLabel = y92.W(R.string.admin_refund_status_label, new Object[]{statusText}, composer);
                    LocalKey colorSchemeLocal = p60.a;
                    pd4.b(statusLabel, null, ((m60) composer.j(colorSchemeLocal)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // Only SUCCESS and FAILED skip the do-not-resubmit warning; REQUESTED,
                    // PROCESSING and any unknown code all show it.
                    if (status.equals("SUCCESS") || status.equals("FAILED")) {
                        composer.Z(-504582670);
                        composer.p(false);
                    } else {
                        k43.j(8.0F, -505021847, composer, composer, modifier);
                        pd4.b(y92.V(R.string.admin_refund_pending_do_not_resubmit, composer), null, te4.g(composer), null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        composer.p(false);
                    }
                    // The resubmission notice depends only on the resubmitted flag, not on status,
                    // so it can appear alongside the pending warning.
                    if (refund.resubmitted) {
                        k43.j(8.0F, -504524204, composer, composer, modifier);
                        pd4.b(y92.V(R.string.admin_refund_resubmission_notice, composer), null, te4.g(composer), null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        composer.p(false);
                    } else {
                        composer.Z(-504095598);
                        composer.p(false);
                    }
                    ue1.c(composer, e04.e(modifier, 8.0F));

                    // Amounts are stored in cents
                    String totalsText = y92.W(
                            R.string.admin_refund_totals,
                            new Object[]{String.format(Locale.ROOT, "%d.%02d", refund.amountCents / 100, refund.amountCents % 100), String.format(Locale.ROOT, "%d.%02d", refund.totalCents / 100, refund.totalCents % 100)}, composer);
                    // The totals above split each cent value with / and %: 12345 becomes 123.45
                    // and 5 becomes 0.05, with %02d padding the cents to two digits and
                    // Locale.ROOT keeping digit formatting independent of the device locale.
                    pd4.b(totalsText, null, ((m60) composer.j(colorSchemeLocal)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // A null orderStatus throws NullPointerException here; only the exact string
                    // REFUNDED adds the membership-revoked line.
                    if (refund.orderStatus.equals("REFUNDED")) {
                        k43.j(8.0F, -503553160, composer, composer, modifier);
                        pd4.b(y92.V(R.string.admin_refund_membership_revoked, composer), null, te4.g(composer), null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        composer.p(false);
                    } else {
                        composer.Z(-503189902);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }

                return unit;
            }
            case 3:
                // Casts the arguments to Integer, Integer and Float and returns whatever
                // AirPlayService.onVideoSizeChanged returns, not unit.
                return AirPlayService.onVideoSizeChanged((AirPlayService) this.payload, (Integer) p2, (Integer) p3, (Float) p4);
            case 4: {
                VideoFetcher fetcher = (VideoFetcher) this.payload;
                String tag = (String) p2;
                km3 stats = (km3) p3;
                long duration = (Long) p4;
                // A null tag fails here, before the message is built.
                tag.getClass();
                // p90.x builds the text from the FETCH prefix, the tag, stats.a and the duration;
                // case 16 uses the same builder with DOWNLOAD.
                String eventName = p90.x("FETCH", tag, stats.a, duration);
                // The message is wrapped in a jc object posted on fetcher.handler rather than
                // logged here, unlike case 16.
                fetcher.handler.post(new jc(fetcher, eventName, (byte) 0));
                return unit;
            }
            case 5: {
                ba2 handler = (ba2) this.payload;
                Throwable cause = (Throwable) p2;
                ge0 context = (ge0) p4;
                // Only the throwable reaches handler.invoke; whatever invoke returns is dropped
                // and unit is returned.
                handler.invoke(cause);
                return unit;
            }
            case 6: {
                ce0 state = (ce0) this.payload;
                int selectionOffset = ((Integer) p2).intValue();
                int selectionEnd = ((Integer) p3).intValue();
                boolean isTouch = ((Boolean) p4).booleanValue();
                int startOffset = selectionOffset;
                int counterOffset = selectionEnd;
                // Without the touch flag, both offsets are mapped through state.v.p before use;
                // with it, they are used as given.
                if (!isTouch) {
                    startOffset = state.v.p(selectionOffset);
                }
                if (!isTouch) {
                    counterOffset = state.v.p(selectionEnd);
                }

                // The mapping above runs even when state.u is false, in which case nothing changes
                // and false is returned.
                if (!state.u) return false;

                long existingSelection = state.r.selection;
                int rangeBase = ce4.c;
                // The current selection is packed into one long, with the start in the high 32
                // bits and the end in the low 32 bits; 0x0000000300000007 unpacks to 3 and 7, so a
                // request for exactly 3 and 7 returns false with no side effects.
                if (startOffset == (int) (existingSelection >> 32) && counterOffset == (int) (existingSelection & 0xFFFFFFFFL)) {
                    return false;
                } else {
                    // min and max serve only the bounds check; the range passed on keeps the
                    // original order, so a reversed pair such as 7 to 3 stays reversed.
                    int minBound = Math.min(startOffset, counterOffset);
                    int maxBound = Math.max(startOffset, counterOffset);
                    HandleState handleState = HandleState.None;
                    // The end of the text counts as valid: for text abc of length 3, offsets 1 and
                    // 3 pass, while 1 and 4 fail and reset the handle state to None.
                    if (minBound < 0 || maxBound > state.r.value.text.length()) {
                        state.w.u(false);
                        state.w.r(handleState);
                        return false;
                    } else {
                        // A non-touch, non-empty range calls state.w.e(true); a touch request or a
                        // collapsed range such as 5 to 5 resets the handle state to None instead.
                        if (!isTouch && startOffset != counterOffset) {
                            state.w.e(true);
                        } else {
                            state.w.u(false);
                            state.w.r(handleState);
                        }

                        // The current value is paired with the range from ue1.e and delivered
                        // through state.s.v before true is returned.
                        TextFieldValueChange selectionRange = new TextFieldValueChange(state.r.value, ue1.e(startOffset, counterOffset), null);
                        state.s.v.invoke(selectionRange);
                        return true;
                    }
                }
            }
            case 7: {
                c52 detector = (c52) this.payload;
                MergedSeekEntry previousChange = (MergedSeekEntry) p2;
                MergedSeekEntry currentChange = (MergedSeekEntry) p3;
                Object interactionSource = p4;
                // Only the current entry's endPos is forwarded, together with cl1.M; the previous
                // entry and p4 are not read.
                long position = currentChange.endPos;
                detector.b.a(position, cl1.M);
                return unit;
            }
            case 8: {
                PendingUpdateSource updateState = (PendingUpdateSource) this.payload;
                bo3 rowScope = (bo3) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                rowScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    updateState.getClass();
                    boolean isFailed = updateState instanceof FailedUpdate;
                    // A failure of kind INSTALL_NOT_PERMITTED asks for the install grant, any
                    // other failure offers a retry, and every state that is not a FailedUpdate
                    // shows the update-now text.
                    int textResId = isFailed && ((FailedUpdate) updateState).getFailure() == UpdateFailure.INSTALL_NOT_PERMITTED ? R.string.btn_update_grant_install
                            : isFailed ? R.string.btn_update_retry
                            : R.string.btn_forced_update_now;
                    String text = y92.V(textResId, composer);
                    pd4.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }

                return unit;
            }
            case 9: {
                ProfileInfo info = (ProfileInfo) this.payload;
                a70 columnScope = (a70) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                columnScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    String title = y92.V(R.string.membership_member_title, composer);
                    LocalKey typographyLocal = ik4.a;
                    TextStyle titleStyle = ((fk4) composer.j(typographyLocal)).g;
                    FontWeight fontWeight = i81.f;
                    pd4.b(title, null, te4.h(composer), null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    ue1.c(composer, e04.e(modifier, 8.0F));
                    // dd0.I turns the whole ProfileInfo into the body text, so which fields appear
                    // is decided there.
                    String text = dd0.I(info, composer);
                    TextStyle bodyStyle = ((fk4) composer.j(typographyLocal)).j;
                    pd4.b(text, null, ((m60) composer.j(p60.a)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.U();
                }

                return unit;
            }
            case 10: {
                ModifierChain itemModifier = (ModifierChain) this.payload;
                pf0 item = (pf0) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                item.getClass();
                StateValue mediaMetadata = item.c;
                // When neither bit 2 nor bit 4 is set, the flags are recomputed: bit 8 chooses
                // composer.h over composer.f for the item, and a true result ORs in 4, otherwise
                // 2; for k = 0 and a true result, k becomes 4.
                if ((k & 6) == 0) {
                    k = k | (((k & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2);
                }
                // Mask 19 adds bit 2 to the usual 17: k = 18 yields 18 and a false second
                // argument, while k = 4 from the example above yields 0 and true.
                if (composer.R((k & 1), (k & 19) != 18)) {
                    ColumnMeasurePolicy measurePolicy = x60.a(v20.c, bd.n, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.l();
                    ModifierChain materialized = of.I(composer, itemModifier);
                    s90.Q.getClass();
                    composer.c0();
                    // composer.inserting decides which one of composer.k(kv1.f0) and composer.l0()
                    // runs before the wa1 calls.
                    if (composer.inserting) composer.k(kv1.f0);
                    else composer.l0();
                    // The measure policy, local map, key hash and materialized modifier go through
                    // wa1.U in this order, with wa1.R between the hash and the modifier.
                    wa1.U(bd.w, composer, measurePolicy);
                    wa1.U(bd.v, composer, localMap);
                    Integer hashValue = compositeKeyHash;
                    wa1.U(bd.x, composer, hashValue);
                    wa1.R(composer);
                    wa1.U(bd.u, composer, materialized);
                    // Title and subtitle are read from the state value separately; a null
                    // CharSequence skips that line entirely rather than drawing empty text.
                    CharSequence titleChars = ((md2) mediaMetadata.getValue()).a;
                    String title = titleChars != null ? titleChars.toString() : null;
                    if (title == null) {
                        composer.Z(-1003261568);
                        composer.p(false);
                    } else {
                        composer.Z(-1003261567);
                        TextStyle titleStyle = ((fk4) composer.j(ik4.a)).h;
                        FontWeight fontWeight = i81.f;
                        pd4.b(title, ay4.g(), 0L, null, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 1572912, 24576, 114620);
                        composer.p(false);
                    }
                    CharSequence subtitle = ((md2) mediaMetadata.getValue()).b;
                    String subText = subtitle != null ? subtitle.toString() : null;
                    if (subText == null) {
                        composer.Z(-1002988024);
                    } else {
                        composer.Z(-1002988023);
                        TextStyle caption = ((fk4) composer.j(ik4.a)).l;
                        pd4.b(subText, ay4.g(), 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, caption, composer, 48, 24576, 114684);
                    }
                    // Shared by both subtitle branches, unlike the title branches, which each call
                    // composer.p themselves.
                    composer.p(false);

                    composer.p(true);

                } else {
                    composer.U();
                }

                return unit;
            }
            case 11: {
                StateValue authorizedState = (StateValue) this.payload;
                bo3 rowScope = (bo3) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                rowScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    List authorized = (List) authorizedState.getValue();
                    // The list size is boxed as the only format argument; a null list value throws
                    // NullPointerException at size().
                    String size = y92.W(R.string.home_authorized_count, new Object[]{authorized.size()}, composer);
                    pd4.b(size, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((fk4) composer.j(ik4.a)).k, composer, 0, 24576, 114686);
                } else {
                    composer.U();
                }

                return unit;
            }
            case 12: {
                DeleteAccountState deleteState = (DeleteAccountState) this.payload;
                bo3 rowScope = (bo3) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                rowScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    // The pending text is chosen when oq1.m reports a match against
                    // Deleted.INSTANCE; every other state shows the normal delete button text.
                    boolean isPending = oq1.m(deleteState, Deleted.INSTANCE);
                    int textResId = isPending ? R.string.profile_delete_account_pending
                            : R.string.profile_delete_account_button;
                    String buttonText = y92.V(textResId, composer);
                    pd4.b(buttonText, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }

                return unit;
            }
            case 13: {
                SelectionController selectionManager = (SelectionController) this.payload;
                ModifierChain baseModifier = (ModifierChain) p2;
                Composer composer = (Composer) p3;
                // Unlike the composable branches there is no flags check: this branch always
                // builds and returns a ModifierChain.
                composer.Z(-1914520728);
                Density3 density = (Density3) composer.j(va0.h);
                Object sizeState = composer.O();
                // The size holder starts at IntSize(0L) and is created once; both cached objects
                // below are built with this same holder.
                if (sizeState == empty) {
                    sizeState = le1.D(new IntSize(0L));
                    composer.i0(sizeState);
                }
                MutableStateHolder magnifierSize = (MutableStateHolder) sizeState;
                boolean managerChanged = composer.h(selectionManager);
                Object center = composer.O();
                // The h6 object is rebuilt only when the selection manager changes, and the fu3
                // object only when density changes.
                if (managerChanged || center == empty) {
                    center = new h6(selectionManager, magnifierSize, (byte) 27);
                    composer.i0(center);
                }
                s91 sourceCenter = (s91) center;
                boolean densityChanged = composer.f(density);
                Object sizeUpdater = composer.O();
                if (densityChanged || sizeUpdater == empty) {
                    sizeUpdater = new fu3(density, magnifierSize, (byte) 0);
                    composer.i0(sizeUpdater);
                }
                u91 onSizeChanged = (u91) sizeUpdater;
                Object animationSpec = xt3.a;
                // The zc0 element bundles both cached objects, and of.u combines it with the
                // incoming modifier to form the returned chain.
                ModifierChain result = of.u(baseModifier, new zc0(sourceCenter, onSizeChanged));
                composer.p(false);
                return result;
            }
            case 14: {
                b14 magnifier = (b14) this.payload;
                MeasureScope measureScope = (MeasureScope) p2;
                Placeable placeable = ((Measurable) p3).e((Long) p4);
                // When vq0.b(NaN, NaN) is true, the value is half the placeable's width for
                // Vertical orientation and half its height otherwise, so a 100 by 40 placeable
                // gives 50 or 20; otherwise roundToPx(NaN) decides it.
                int baseX = vq0.b(Float.NaN, Float.NaN) ?
                        (magnifier.m == hu2.Vertical ? placeable.width / 2 : placeable.height / 2) :
                        measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The layout keeps the placeable's own size and passes a one-entry map keyed by
                // z04.f; singletonMap returns an immutable map.
                Map coordinatePair = Collections.singletonMap(z04.f, baseX);
                coordinatePair.getClass();
                return measureScope.layout(width, height, coordinatePair, new sn(placeable, (byte) 5));
            }
            case 15: {
                // Same steps as case 13, differing only in the payload type, lx3 in place of h6,
                // and the byte given to fu3.
                TextSelectionManager selectionState = (TextSelectionManager) this.payload;
                ModifierChain baseModifier = (ModifierChain) p2;
                Composer composer = (Composer) p3;
                composer.Z(1980580247);
                Density3 density = (Density3) composer.j(va0.h);
                Object sizeState = composer.O();
                if (sizeState == empty) {
                    sizeState = le1.D(new IntSize(0L));
                    composer.i0(sizeState);
                }
                MutableStateHolder magnifierSize = (MutableStateHolder) sizeState;
                boolean stateChanged = composer.h(selectionState);
                Object center = composer.O();
                if (stateChanged || center == empty) {
                    center = new lx3(selectionState, magnifierSize, (byte) 6);
                    composer.i0(center);
                }
                s91 sourceCenter = (s91) center;
                boolean densityChanged = composer.f(density);
                Object sizeUpdater = composer.O();
                if (densityChanged || sizeUpdater == empty) {
                    sizeUpdater = new fu3(density, magnifierSize, (byte) 2);
                    composer.i0(sizeUpdater);
                }
                u91 onSizeChanged = (u91) sizeUpdater;
                Object animationSpec = xt3.a;
                ModifierChain result = of.u(baseModifier, new zc0(sourceCenter, onSizeChanged));
                composer.p(false);
                return result;
            }
            case 16: {
                VideoDownloader downloader = (VideoDownloader) this.payload;
                String tag = (String) p2;
                km3 stats = (km3) p3;
                long duration = (Long) p4;
                tag.getClass();
                String message = p90.x("DOWNLOAD", tag, stats.a, duration);
                // Logs at info level under the VideoDownloader tag before the optional callback,
                // so the message is logged even when logCallback is null.
                Log.i("VideoDownloader", message);
                tb callback = downloader.logCallback;
                if (callback != null) {
                    callback.invoke(message);
                }
                return unit;
            }
            case 17: {
                ot4 actionItem = (ot4) this.payload;
                AlignScope boxScope = (AlignScope) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                boxScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    // Passes actionItem.d.g() and y53.w() to ms.f, the same call shape the default
                    // branch uses with its cached icon.
                    ms.f(actionItem.d.g(), y53.w(), null, composer, 0);
                } else {
                    composer.U();
                }

                return unit;
            }
            // Any caseId outside 0 to 17, including negative bytes, runs this branch.
            default: {
                ex item = (ex) this.payload;
                AlignScope boxScope = (AlignScope) p2;
                Composer composer = (Composer) p3;
                int k = ((Integer) p4).intValue();
                boxScope.getClass();
                if (composer.R((k & 1), (k & 17) != 16)) {
                    // A null payload is accepted here and yields 0 instead of throwing.
                    int iconValue = (item != null) ? item.b.g() : 0;
                    VectorIcon icon = zl0.c0;
                    // Builds and caches the Rounded.BrightnessHigh vector icon on first use
                    if (icon == null) {
                        PathPainter builder = new PathPainter("Rounded.BrightnessHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = eo4.a;
                        PaintStyle fill = new PaintStyle(e60.b);
                        pe1 pathBuilder = new pe1((byte) 1);
                        pathBuilder.i(20.0F, 8.69F);
                        pathBuilder.g(20.0F, 6.0F);
                        pathBuilder.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.f(-2.69F);
                        pathBuilder.h(-1.9F, -1.9F);
                        pathBuilder.d(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                        pathBuilder.g(8.69F, 4.0F);
                        pathBuilder.g(6.0F, 4.0F);
                        pathBuilder.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.m(2.69F);
                        pathBuilder.h(-1.9F, 1.9F);
                        pathBuilder.d(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                        pathBuilder.h(1.9F, 1.9F);
                        pathBuilder.g(4.0F, 18.0F);
                        pathBuilder.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.f(2.69F);
                        pathBuilder.h(1.9F, 1.9F);
                        pathBuilder.d(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        pathBuilder.h(1.9F, -1.9F);
                        pathBuilder.g(18.0F, 20.0F);
                        pathBuilder.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.m(-2.69F);
                        pathBuilder.h(1.9F, -1.9F);
                        pathBuilder.d(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                        pathBuilder.g(20.0F, 8.69F);
                        pathBuilder.b();
                        pathBuilder.i(12.0F, 18.0F);
                        pathBuilder.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        pathBuilder.j(2.69F, -6.0F, 6.0F, -6.0F);
                        pathBuilder.j(6.0F, 2.69F, 6.0F, 6.0F);
                        pathBuilder.j(-2.69F, 6.0F, -6.0F, 6.0F);
                        pathBuilder.b();
                        pathBuilder.i(12.0F, 8.0F);
                        pathBuilder.d(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        pathBuilder.j(1.79F, 4.0F, 4.0F, 4.0F);
                        pathBuilder.j(4.0F, -1.79F, 4.0F, -4.0F);
                        pathBuilder.j(-1.79F, -4.0F, -4.0F, -4.0F);
                        pathBuilder.b();
                        PathPainter.addPath(builder, pathBuilder.a, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        // Because the icon is stored in the static zl0.c0, every later call on any
                        // instance reuses it; the path below runs again only while that field is
                        // null.
                        zl0.c0 = icon;
                    }
                    ms.f(iconValue, icon, null, composer, 0);
                } else {
                    composer.U();
                }

                return unit;
            }
        }
    }
}
