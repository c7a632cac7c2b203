/*
 * Turns a server heartbeat JSON reply into an AppConfig, or into a HeartbeatFailure when a
 * required field is missing, and reads cached heartbeat and membership settings back from
 * SharedPreferences. Alongside sit general helpers: copying arrays with slots inserted or removed,
 * a compare-and-set loop that unlinks one entry from an ordered map held in ComposeHost.z, packing
 * two ints or floats into one long, composer-driven functions that emit layout nodes, index and
 * range checks, and small math routines. The JSON readers share optLongOrNull, optNonEmptyString
 * and parseUpdateInfo; the composer functions share one order of node setup calls.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import com.xingyuan.xingmucast.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Response;

public abstract class EntitlementUtil {
    public static boolean debugEnabled;
    public static Method reflectMethod;

    /**
     * Walks the chain from chainHead.next and returns the first node whose kindSet shares a bit
     * with i. Example: i = 4 over nodes with kindSet 1 then 4 returns the second node. It gives up
     * early when the first node's aggregateKindSet has none of i's bits.
     */
    public static final AbstractAction findNodeWithFlags(AbstractAction uiNodeHolder, int i) {
        AbstractAction uiNode = uiNodeHolder.chainHead.next;
        if (uiNode == null || (uiNode.aggregateKindSet & i) == 0) {
            return null;
        }
        while (uiNode != null) {
            int i2 = uiNode.kindSet;
            // A node carrying bit 2 ends the search with null, even when it would also match i,
            // because this test runs before the match test.
            if ((i2 & 2) != 0) {
                return null;
            }
            if ((i2 & i) != 0) {
                return uiNode;
            }
            uiNode = uiNode.next;
        }
        return null;
    }

    /**
     * Uses Long.MIN_VALUE as the "not readable" sentinel. A JSON null, a missing key, a value
     * optLong can't read as a number, and a real value of Long.MIN_VALUE all give null.
     */
    public static final Long optLongOrNull(JSONObject jSONObject, String str) {
        Long l;
        if (!jSONObject.isNull(str) && (l = jSONObject.optLong(str, Long.MIN_VALUE)) != Long.MIN_VALUE) {
            return l;
        }
        return null;
    }

    /**
     * Returns null for a missing key, a JSON null or an empty string, so callers test only for
     * null.
     */
    public static final String optNonEmptyString(JSONObject jSONObject, String str) {
        String str2;
        if (!jSONObject.isNull(str) && (str2 = jSONObject.optString(str, "")).length() > 0) {
            return str2;
        }
        return null;
    }

    /**
     * Only entitlement.payloadB64, entitlement.signatureB64 and loggedOut are required. A missing
     * one makes a get call throw JSONException, which turns the whole reply into a
     * HeartbeatFailure. Every other field is optional and falls back to null, false, true or an
     * empty list, as each step below shows.
     */
    public static final HeartbeatResult parseEntitlement(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONObject("entitlement");
            String string = jSONObject2.getString("payloadB64");
            // getClass() acts as a null check here and throws NullPointerException on null.
            string.getClass();
            String string2 = jSONObject2.getString("signatureB64");
            string2.getClass();
            boolean z = jSONObject.getBoolean("loggedOut");
            boolean zOptBoolean = jSONObject.optBoolean("isAdmin", false);
            // Entries that are JSON null or empty strings are skipped, so ["a", null, "", "b"]
            // gives ["a", "b"].
            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("payChannels");
            List payChannels;
            if (jSONArrayOptJSONArray != null) {
                IntRange intRangeA0 = MathUtils.range(0, jSONArrayOptJSONArray.length());
                ArrayList arrayList = new ArrayList();
                payChannels = arrayList;
                Iterator it = intRangeA0.iterator();
                while (((IntIterator) it).hasNext()) {
                    int iNextInt = ((IntIterator) it).nextInt();
                    String str2;
                    if (!jSONArrayOptJSONArray.isNull(iNextInt)) {
                        str2 = jSONArrayOptJSONArray.optString(iNextInt, "");
                        str2.getClass();
                        if (str2.length() <= 0) {
                            str2 = null;
                        }
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        arrayList.add(str2);
                    }
                }
            } else {
                // A missing payChannels array gives an empty list, never null.
                payChannels = EmptyList.INSTANCE;
            }
            String strOptNonEmptyString = optNonEmptyString(jSONObject, "defaultPayChannel");
            boolean zOptBoolean2 = jSONObject.optBoolean("redeemEnabled", true);
            String strOptNonEmptyString2 = optNonEmptyString(jSONObject, "supportQrUrl");
            if (strOptNonEmptyString2 != null && !TextUtilsKt.startsWith(strOptNonEmptyString2, "https://", false)) {
                strOptNonEmptyString2 = null;
            }
            // Counts and limits below 1 mean "not set". A missing key reads as 0 and becomes null,
            // so "maxDevicesPerAccount": 0 and -2 both give null, while 3 stays 3. The two quota
            // limits and deletionGraceDays follow the same rule.
            Integer numValueOf = Integer.valueOf(jSONObject.optInt("maxDevicesPerAccount", 0));
            if (numValueOf.intValue() < 1) {
                numValueOf = null;
            }
            Long lValueOf = Long.valueOf(jSONObject.optLong("loggedInQuotaLimitSeconds", 0L));
            if (lValueOf.longValue() < 1) {
                lValueOf = null;
            }
            Long lValueOf2 = Long.valueOf(jSONObject.optLong("accountQuotaLimitSeconds", 0L));
            if (lValueOf2.longValue() < 1) {
                lValueOf2 = null;
            }
            Integer numValueOf2 = Integer.valueOf(jSONObject.optInt("deletionGraceDays", 0));
            if (numValueOf2.intValue() < 1) {
                numValueOf2 = null;
            }
            String strOptNonEmptyString3 = optNonEmptyString(jSONObject, "nickname");
            String strOptNonEmptyString4 = optNonEmptyString(jSONObject, "avatar");
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("endpoints");
            EndpointConfig endpointConfig;
            // The endpoints block counts only when both strings are non-empty. If either is
            // missing or "", endpointConfig is null.
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("payloadB64", "");
                String strOptString2 = jSONObjectOptJSONObject.optString("signatureB64", "");
                strOptString.getClass();
                if (strOptString.length() != 0) {
                    strOptString2.getClass();
                    if (strOptString2.length() != 0) {
                        endpointConfig = new EndpointConfig(strOptString, strOptString2);
                    } else {
                        endpointConfig = null;
                    }
                } else {
                    endpointConfig = null;
                }
            } else {
                endpointConfig = null;
            }
            UpdateHeartbeat updateInfoParseUpdateInfo = parseUpdateInfo(jSONObject);
            // isNull is true both for a missing "update" key and for an explicit JSON null. An
            // update object that lacks its payload or signature therefore leaves this false while
            // parseUpdateInfo returns null.
            boolean zIsNull = jSONObject.isNull("update");
            EditToken editToken = MembershipMode.a;
            JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("membership");
            String strOptNonEmptyString5 = jSONObjectOptJSONObject2 != null ? optNonEmptyString(jSONObjectOptJSONObject2, "mode") : null;
            editToken.getClass();
            // Only the exact mode "beta_group" selects BETA_GROUP. A missing membership object, a
            // missing mode or any other text gives PURCHASE.
            MembershipMode membershipMode = ObjectsUtil.areEqual(strOptNonEmptyString5, "beta_group") ? MembershipMode.BETA_GROUP : MembershipMode.PURCHASE;
            JSONObject jSONObjectOptJSONObject3 = jSONObject.optJSONObject("membership");
            BetaGroupInfo betaGroupInfo = null;
            if (jSONObjectOptJSONObject3 != null) {
                JSONObject betaGroupObject = jSONObjectOptJSONObject3.optJSONObject("betaGroup");
                if (betaGroupObject != null) {
                    String strOptNonEmptyString6 = optNonEmptyString(betaGroupObject, "qrUrl");
                    if (strOptNonEmptyString6 != null && !TextUtilsKt.startsWith(strOptNonEmptyString6, "https://", false)) {
                        strOptNonEmptyString6 = null;
                    }
                    // The beta group info is built only when qrUrl survives the https check. Title
                    // and note may still be null.
                    if (strOptNonEmptyString6 != null) {
                        String title = optNonEmptyString(betaGroupObject, "title");
                        String note = optNonEmptyString(betaGroupObject, "note");
                        String kind = optNonEmptyString(betaGroupObject, "kind");
                        // Any non-blank kind other than "membership" is treated as feedback
                        MembershipKind membershipKind = kind != null && !StringUtils.isBlank(kind) && !kind.equals("membership") ? MembershipKind.FEEDBACK : MembershipKind.MEMBERSHIP;
                        betaGroupInfo = new BetaGroupInfo(strOptNonEmptyString6, title, note, membershipKind);
                    }
                }
            }
            JSONObject jSONObjectOptJSONObject4 = jSONObject.optJSONObject("quotaUsageLabel");
            QuotaUsageLabel quotaUsageLabel;
            if (jSONObjectOptJSONObject4 != null) {
                String strA0 = LabelText.normalize(optNonEmptyString(jSONObjectOptJSONObject4, "zh"));
                String strA02 = LabelText.normalize(optNonEmptyString(jSONObjectOptJSONObject4, "en"));
                quotaUsageLabel = new QuotaUsageLabel(strA0, strA02);
                // After both languages are normalized, a label whose zh and en are both null is
                // dropped and becomes null, so callers never get an empty label.
                if (quotaUsageLabel.equals(new QuotaUsageLabel(null, null))) {
                    quotaUsageLabel = null;
                }
            } else {
                quotaUsageLabel = null;
            }
            JSONObject jSONObjectOptJSONObject5 = jSONObject.optJSONObject("quotaPeriodCopy");
            QuotaPeriodCopy quotaPeriodCopyT = jSONObjectOptJSONObject5 != null ? QuotaPeriodCopy.read(new JsonObjectLambda(jSONObjectOptJSONObject5, (byte) 9)) : null;
            JSONObject jSONObjectOptJSONObject6 = jSONObject.optJSONObject("heartbeat");
            // Each interval is read on its own, so a heartbeat object that has only
            // castingIntervalSeconds yields a config with that value and six nulls.
            HeartbeatConfig heartbeatConfigW = jSONObjectOptJSONObject6 != null
                    ? new HeartbeatConfig(optLongOrNull(jSONObjectOptJSONObject6, "castingIntervalSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "idleIntervalSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "minKickIntervalSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "memberCastingIntervalSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "lowQuotaCastingIntervalSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "lowQuotaThresholdSeconds"), optLongOrNull(jSONObjectOptJSONObject6, "sharedLowQuotaThresholdSeconds"))
                    : null;
            String strOptString3 = optNonEmptyString(jSONObject, "configVersion");
            boolean zOptBoolean3 = jSONObject.optBoolean("configUnchanged", false);
            return new AppConfig(string, string2, z, zOptBoolean, payChannels, strOptNonEmptyString, zOptBoolean2, strOptNonEmptyString2, strOptNonEmptyString3, strOptNonEmptyString4, numValueOf, lValueOf, lValueOf2, numValueOf2, endpointConfig, updateInfoParseUpdateInfo, zIsNull, membershipMode, betaGroupInfo, quotaUsageLabel, quotaPeriodCopyT, heartbeatConfigW, strOptString3, zOptBoolean3);
        } catch (JSONException unused) {
            return new HeartbeatFailure("malformed heartbeat response");
        }
    }

    /**
     * Returns an UpdateHeartbeat only when the update object has both a non-empty payloadB64 and a
     * non-empty signatureB64. Otherwise it returns null.
     */
    public static final UpdateHeartbeat parseUpdateInfo(JSONObject jSONObject) {
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("update");
        if (jSONObjectOptJSONObject != null) {
            String strOptString = jSONObjectOptJSONObject.optString("payloadB64", "");
            String strOptString2 = jSONObjectOptJSONObject.optString("signatureB64", "");
            strOptString.getClass();
            if (strOptString.length() != 0) {
                strOptString2.getClass();
                if (strOptString2.length() != 0) {
                    return new UpdateHeartbeat(strOptString, strOptString2);
                }
            }
        }
        return null;
    }

    /**
     * The key joins the fixed prefix, the result of pitchKeys.b(), an underscore and str. A
     * different pitchKeys.b() value or a different str therefore reads a different stored copy.
     */
    public static String quotaPeriodCopyKey(PitchKeys pitchKeys, String str) {
        pitchKeys.getClass();
        return "entitlement_quota_period_copy_" + pitchKeys.b() + "_" + str;
    }

    public static HeartbeatConfig readHeartbeatPrefs(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        // The casting-interval key gates the whole config. Without it the result is null even if
        // other heartbeat keys are stored. With it, each of the other six keys is null wherever it
        // is absent.
        if (!sharedPreferences.contains("entitlement_heartbeat_casting_interval_seconds")) {
            return null;
        }
        return new HeartbeatConfig(getLongOrNull(sharedPreferences, "entitlement_heartbeat_casting_interval_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_idle_interval_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_min_kick_interval_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_member_casting_interval_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_low_quota_casting_interval_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_low_quota_threshold_seconds"), getLongOrNull(sharedPreferences, "entitlement_heartbeat_shared_low_quota_threshold_seconds"));
    }

    /**
     * The contains check lets an absent key give null rather than getLong's default of 0.
     */
    public static final Long getLongOrNull(SharedPreferences sharedPreferences, String str) {
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getLong(str, 0L);
        }
        return null;
    }

    /**
     * A stored null is treated like "", which matches no constant name. Any name that matches no
     * MembershipMode constant falls back to PURCHASE.
     */
    public static MembershipMode readMembershipMode(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        String str = sharedPreferences.getString("entitlement_membership_mode", "");
        String str2 = str == null ? "" : str;
        EnumList enumListE = MembershipMode.e;
        enumListE.getClass();
        Iterator arrayIterator = enumListE.iterator();
        Object obj;
        do {
            if (!arrayIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = arrayIterator.next();
        } while (!ObjectsUtil.areEqual(((MembershipMode) obj).name(), str2));
        MembershipMode membershipMode = (MembershipMode) obj;
        if (membershipMode == null) {
            return MembershipMode.PURCHASE;
        }
        return membershipMode;
    }

    /**
     * Copies everything before index i, then everything from i + 2 on, down by two. Example: [a,
     * b, c, d, e] with i = 1 gives [a, d, e].
     */
    public static final Object[] removeTwoAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopyUtils.shiftObjects(0, 0, i, objArr, objArr2);
        ArrayCopyUtils.shiftObjects(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Same as removeTwoAt but drops one slot. Example: [a, b, c] with i = 0 gives [b, c].
     */
    public static final Object[] removeOneAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopyUtils.shiftObjects(0, 0, i, objArr, objArr2);
        ArrayCopyUtils.shiftObjects(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static void removeMapEntry(EditToken editToken) {
        MutableStateFlow mutableState;
        EditTokenValue editTokenValue;
        EditTokenValue editTokenValue2;
        // Lock-free update. Each pass reads the current value of ComposeHost.z, builds the new
        // value and retries if compareAndSet loses a race. When editToken is not in the map, the
        // new value is the same object, and the loop ends without writing.
        do {
            mutableState = ComposeHost.z;
            editTokenValue = (EditTokenValue) mutableState.getValue();
            MapRoot mapRoot = editTokenValue.c;
            OrderedLinks itemStyle = (OrderedLinks) mapRoot.get(editToken);
            if (itemStyle == null) {
                editTokenValue2 = editTokenValue;
            } else {
                Object obj = itemStyle.a;
                Object obj2 = itemStyle.b;
                MapNode mapNode = mapRoot.node;
                int iHashCode = 0;
                // A null token hashes to 0, so the removal still finds a null key.
                if (editToken != null) {
                    iHashCode = editToken.hashCode();
                }
                MapNode mapNodeV = mapNode.remove(iHashCode, 0, editToken);
                // remove returns the same node when nothing was taken out. A null result means the
                // map is now empty and is replaced by MapRoot.EMPTY; otherwise the size drops by
                // one.
                if (mapNode != mapNodeV) {
                    if (mapNodeV == null) {
                        mapRoot = MapRoot.EMPTY;
                    } else {
                        mapRoot = new MapRoot(mapNodeV, mapRoot.size - 1);
                    }
                }
                // The removed entry's two neighbours are linked to each other; END_OF_CHAIN marks
                // a side with no neighbour. A listed neighbour must be in the map, or getClass
                // throws.
                Object layoutKeys = OrderedLinks.END_OF_CHAIN;
                if (obj != layoutKeys) {
                    Object obj3 = mapRoot.get(obj);
                    obj3.getClass();
                    mapRoot = mapRoot.put(obj, new OrderedLinks(((OrderedLinks) obj3).a, obj2));
                }
                if (obj2 != layoutKeys) {
                    Object obj4 = mapRoot.get(obj2);
                    obj4.getClass();
                    mapRoot = mapRoot.put(obj2, new OrderedLinks(obj, ((OrderedLinks) obj4).b));
                }
                // When the removed entry had no neighbour on the obj side, obj2 becomes the new
                // first field of the value. When it had none on the obj2 side, obj becomes the new
                // second field. Removing the only entry therefore sets both fields to
                // END_OF_CHAIN.
                editTokenValue2 = new EditTokenValue(obj != layoutKeys ? editTokenValue.a : obj2, obj2 != layoutKeys ? editTokenValue.b : obj, mapRoot);
            }
        } while (editTokenValue != editTokenValue2 && !mutableState.compareAndSet(editTokenValue, editTokenValue2));
    }

    public static final long packRectSize(RectData rectBounds) {
        // right - left goes in the high 32 bits and bottom - top in the low 32; the mask keeps a negative low
        // half from sign-extending over the high half.
        return ((long) Float.floatToRawIntBits(rectBounds.bottom - rectBounds.top)) & 4294967295L | (((long) Float.floatToRawIntBits(rectBounds.right - rectBounds.left)) << 32);
    }

    /**
     * The new response keeps every header and field of the old one, but its body is a TypedBody
     * built only from the old body's content type and length.
     */
    public static final Response copyResponseWithBody(Response response) {
        Response.Builder responseBuilderB = response.newBuilder();
        responseBuilderB.body(new TypedBody(response.body().contentType(), response.body().contentLength()));
        return responseBuilderB.build();
    }

    /**
     * Reads two ints packed high and low, turns each into a float and packs the float bits the
     * same way. Example: high 3 and low 4 give the bits of 3.0f and 4.0f; a low half of 0xFFFFFFFF
     * reads as -1 and gives -1.0f.
     */
    public static final long convertIntBitsPair(long j) {
        return (((long) Float.floatToRawIntBits((float) (int) (j & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits((float) (int) (j >> 32))) << 32);
    }

    /**
     * Bits of i record, per parameter, whether the caller already knows it changed. Bits of i2 (8,
     * 16, 32, 64) mark parameters left to their defaults. Each slot that is still unknown asks the
     * composer and sets the "changed" or "unchanged" bit, for example 32 or 16 for str.
     */
    public static final void RenderPanel(Painter paintSource, String str, ModifierChain modifierChain, ElementValue alignment, ContentScale textStyle2, float f, Composer composer, int i, int i2) {
        int i3;
        ElementValue alignment2;
        ContentScale textStyle22;
        composer.startRestartGroup(1142754848);
        // Bit 8 of i picks changedInstance over changed when comparing the painter.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(paintSource) : composer.changedInstance(paintSource)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifierChain) ? 256 : 128;
        }
        int i4 = i2 & 8;
        // A defaulted parameter gets both bits of its slot, for example 3072 = 1024 | 2048, so it
        // is never treated as unchanged.
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(alignment) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
            textStyle22 = textStyle2;
        } else if ((i & 24576) == 0) {
            textStyle22 = textStyle2;
            i3 |= composer.changed(textStyle22) ? 16384 : 8192;
        } else {
            textStyle22 = textStyle2;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.changed(f) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.changed(null) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's "unchanged" bit (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288). The body is skipped only when bit 1 is clear and all seven slots report
        // unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            // Defaults resolve only inside the executing branch: centre alignment,
            // ContentScale.FIT and an alpha of 1.0f.
            alignment2 = i4 != 0 ? MutationPolicy.CenterAlignment : alignment;
            if (i5 != 0) {
                textStyle22 = ContentScale.FIT;
            }
            f = i6 != 0 ? 1.0f : f;
            ModifierChain modifierChain2 = ModifierChain.EMPTY;
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (str != null) {
                composer.startReplaceGroup(1899222916);
                // The remembered TitleCallback is rebuilt only when str's slot says changed (32)
                // or nothing is stored yet. Otherwise the stored callback is reused.
                boolean strChanged = (i3 & 112) == 32;
                Object objO = composer.rememberedValue();
                if (strChanged || objO == emptyMarker) {
                    objO = new TitleCallback(str, (byte) 2);
                    composer.updateRememberedValue(objO);
                }
                modifierChain2 = CounterWrapper.wrap(modifierChain2, false, (u91) objO);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the group structure different for the
                // null and non-null str cases.
                composer.startReplaceGroup(1899381698);
                composer.endReplaceGroup();
            }
            // The title modifier goes after the caller's chain, and the result is clipped to
            // bounds before the painter is applied.
            ModifierChain modifierChainC = PaintElement.paint(OverlayUtils.clipToBounds(modifierChain.then(modifierChain2)), paintSource, alignment2, textStyle22, f, null);
            Object objO2 = composer.rememberedValue();
            if (objO2 == emptyMarker) {
                objO2 = BasicMeasurePolicies.IMAGE;
                composer.updateRememberedValue(objO2);
            }
            MeasurePolicy compositionHandle = (MeasurePolicy) objO2;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ModifierChain modifierChainI = ModifierBuilder.materialize(composer, modifierChainC);
            LocalMap localValueMap = composer.currentLocalMap();
            LayoutNode2.nodeFactory.getClass();
            // Node setup order: reuse or create the node, set the measure policy and the local
            // map, reconcile, then set the modifier and the compound key hash. ApplyRememberKey
            // repeats the same order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, compositionHandle);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, localValueMap);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, modifierChainI);
            ComposerUtils.set(MutationPolicy.policyKind8, composer, Integer.valueOf(hashCode));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            alignment2 = alignment;
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            // The restart block keeps the resolved alignment and content scale but the caller's
            // original i and i2, so a later recomposition rebuilds with the same masks.
            scopeUpdateT.block = new RenderPanelLambda(paintSource, str, modifierChain, alignment2, textStyle22, f, i, i2);
        }
    }

    /**
     * Wraps icon in a BitmapPainter that is remembered and rebuilt only when icon changes. It then
     * calls RenderPanel with centre alignment and an alpha of 1.0f.
     */
    public static final void RenderClickablePanel(ImageBitmap icon, String str, ModifierChain modifierChain, ContentScale textStyle2, Composer composer, int i, int i2) {
        Shape shape = MutationPolicy.CenterAlignment;
        boolean zF = composer.changed(icon);
        Object objO = composer.rememberedValue();
        if (zF || objO == ComposerEmpty.EMPTY) {
            objO = new BitmapPainter(icon);
            composer.updateRememberedValue(objO);
        }
        // The painter slot's bits (i & 7) are dropped and bit 8 is added, so RenderPanel compares
        // the painter with changedInstance. Passing 0 as i2 means no default applies.
        RenderPanel((BitmapPainter) objO, str, modifierChain, shape, textStyle2, 1.0f, composer, (i & 112) | 8 | (i & 896) | (i & 7168) | (57344 & i) | (458752 & i) | (i & 3670016), 0);
    }

    /**
     * Emits one childless node with the SPACER measure policy and the given modifier chain, in the
     * same setup order as RenderPanel.
     */
    public static final void ApplyRememberKey(Composer composer, ModifierChain modifierChain) {
        MeasurePolicy sentinel = BasicMeasurePolicies.SPACER;
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        ModifierChain modifierChainI = ModifierBuilder.materialize(composer, modifierChain);
        LocalMap localValueMap = composer.currentLocalMap();
        LayoutNode2.nodeFactory.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(MutationPolicy.policyKind7, composer, sentinel);
        ComposerUtils.set(MutationPolicy.policyKind6, composer, localValueMap);
        ComposerUtils.reconcileNode(composer);
        ComposerUtils.set(MutationPolicy.policyKind5, composer, modifierChainI);
        ComposerUtils.set(MutationPolicy.policyKind8, composer, Integer.valueOf(hashCode));
        composer.endNode();
    }

    public static final void ProvideSection(LoginGateHolder loginGateHolder, TwoArgFunction actionHandler, OneArgFunction oneArgFunction, Composer composer, int i) {
        loginGateHolder.getClass();
        actionHandler.getClass();
        oneArgFunction.getClass();
        composer.startRestartGroup(85730281);
        // Slot bits are 4/2 for the holder, 32/16 for the handler and 256/128 for the function, in
        // each case marking changed or unchanged.
        int iF = i | (composer.changed(loginGateHolder) ? 4 : 2) | (composer.changed(actionHandler) ? 32 : 16) | (composer.changedInstance(oneArgFunction) ? 256 : 128);
        // 146 = 2 + 16 + 128, the three "unchanged" bits, so the body runs unless bit 1 is clear
        // and all three parameters are unchanged.
        if (composer.shouldExecute(iF & 1, (iF & 147) != 146)) {
            Object objO2 = composer.rememberedValue();
            Object textStyle2 = ComposerEmpty.EMPTY;
            if (objO2 == textStyle2) {
                // The state starts as null and is created once, then kept across recompositions.
                objO2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objO2);
            }
            MutableStateHolder stateHolder = (MutableStateHolder) objO2;
            LoginGate loginGateB = loginGateHolder.getGate();
            // The SectionEffect is rebuilt when any of the three parameters changed, so it never
            // keeps stale references.
            boolean z = ((iF & 14) == 4) | ((iF & 112) == 32) | ((iF & 896) == 256);
            Object objO3 = composer.rememberedValue();
            if (z || objO3 == textStyle2) {
                objO3 = new SectionEffect(loginGateHolder, actionHandler, oneArgFunction, stateHolder, null);
                composer.updateRememberedValue(objO3);
            }
            // The gate read from loginGateHolder is passed to launchedEffect together with the
            // remembered effect.
            ArgListsKt.launchedEffect((TwoArgFunction) objO3, composer, loginGateB);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ComposeEffectLambda(loginGateHolder, actionHandler, oneArgFunction, i, (byte) 1);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. Example: (2, 5) gives
     * 0x0000000200000005. Negative values are reported through AssertionFailedError.check before
     * packing.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            AssertionFailedError.check("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        long j = (((long) i2) & 4294967295L) | (((long) i) << 32);
        int i3 = ce4.stable;
        return j;
    }

    /**
     * Expects x0, y0, x1, y1, x2, y2 and returns the triangle's area by the shoelace formula.
     * Fewer than six values give 0, and values past the sixth are ignored.
     */
    public static float triangleArea(float[] fArr) {
        if (fArr.length < 6) {
            return 0.0f;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        // Example: (0,0), (4,0), (0,3) gives (4*3 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6. Clockwise points
        // give a negative sum, which is flipped below.
        float f7 = ((f3 * f6) + ((f2 * f5) + (f * f4)) - (f4 * f5) - (f2 * f3) - (f * f6)) * 0.5f;
        if (f7 < 0.0f) {
            return -f7;
        }
        return f7;
    }

    /**
     * Valid when 0 <= i < i2. Example: index 5 with size 5 fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            KeyCreatorFactory.fail(StringHelper.withRange(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Allows i == i2, so for size 5 the index 5 passes, as for an insert at the end.
     */
    public static final void checkIndexInclusive(int i, int i2) {
        if (i < 0 || i > i2) {
            KeyCreatorFactory.fail(StringHelper.withRange(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * A bad bound (from < 0 or to > size) is checked first; from > to is reported only when both
     * bounds lie inside. Example: (3, 2, 5) reaches the second report.
     */
    public static final void checkRangeBounds(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            KeyCreatorFactory.fail(StringHelper.joinInts("fromIndex: ", i, ", toIndex: ", i2, ", size: ") + i3);
        } else if (i <= i2) {
        } else {
            ErrorReporter.raise(StringHelper.withRange(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Clamps both packed halves into [0, i] on their own, without swapping them. Example: i = 10
     * with halves (4, 15) gives (4, 10). An already valid value is returned as the same long.
     */
    public static final long coerceRange(int i, long j) {
        int i2 = ce4.stable;
        int i3 = (int) (j >> 32);
        int i4 = i3 < 0 ? 0 : i3;
        if (i4 > i) {
            i4 = i;
        }
        int i5 = (int) (j & 4294967295L);
        int i6 = i5 < 0 ? 0 : i5;
        if (i6 > i) {
            i6 = i;
        }
        if (i4 == i3 && i6 == i5) {
            return j;
        }
        return packRange(i4, i6);
    }

    /**
     * Dispatches on the outline type. A rectangle sends its packed top-left and packed size; a
     * path, when present, is drawn directly; an image outline sends its own value. Any other type
     * goes to noWhenBranchMatched.
     */
    public static void drawPathCommand(DrawScope drawScope, ShapeOutline shapeOutline, long j) {
        if (shapeOutline instanceof RectBuffer) {
            RectData rectBounds = ((RectBuffer) shapeOutline).a;
            float f = rectBounds.left;
            float f2 = rectBounds.top;
            // The offset packs left into the high half and top into the low half, the same layout
            // packRectSize uses for the size.
            drawScope.N(j, (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L), packRectSize(rectBounds), 3);
            return;
        }
        if (shapeOutline instanceof PathBuffer) {
            PathBuffer pathBuffer = (PathBuffer) shapeOutline;
            PathWrapper pathWrapper = pathBuffer.b;
            if (pathWrapper != null) {
                drawScope.d0(pathWrapper, j);
                return;
            }
            // Without a path, the rounded rectangle uses one radius, read from the high half of the bottom-left radius,
            // for both x and y.
            RoundRectData roundRectBounds = pathBuffer.a;
            float f3 = roundRectBounds.top;
            long jFloatToRawIntBits = (((long) Float.floatToRawIntBits(roundRectBounds.left)) << 32) | (((long) Float.floatToRawIntBits(f3)) & 4294967295L);
            float f4 = roundRectBounds.right;
            float f5 = roundRectBounds.left;
            float f6 = roundRectBounds.bottom;
            float f7 = roundRectBounds.top;
            float fIntBitsToFloat = Float.intBitsToFloat((int) (roundRectBounds.bottomLeftCornerRadius >> 32));
            drawScope.v(j, jFloatToRawIntBits, (((long) Float.floatToRawIntBits(f4 - f5)) << 32) | (((long) Float.floatToRawIntBits(f6 - f7)) & 4294967295L), (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) & 4294967295L));
            return;
        }
        if (shapeOutline instanceof ImageBuffer) {
            drawScope.d0(((ImageBuffer) shapeOutline).a, j);
        } else {
            Assertions.noWhenBranchMatched();
        }
    }

    /**
     * Starts from an estimate built from the float's bit pattern, then runs two Newton steps, each
     * computing g - (g - f / g^2) / 3. Example: with g = 2 and f = 8 a step gives 2 - (2 - 2) / 3
     * = 2, so an exact root stays fixed.
     */
    public static final float cubeRoot(float f) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (((Float.floatToRawIntBits(f) & 8589934591L) / 3) + 709952852));
        float f2 = fIntBitsToFloat - ((fIntBitsToFloat - (f / (fIntBitsToFloat * fIntBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }

    /**
     * Autofill ids exist only from API 26. Older devices get null, so callers must handle that.
     */
    public static AutofillIdHolder getAutofillContainer(View view) {
        AutofillId autofillIdD;
        if (Build.VERSION.SDK_INT >= 26) {
            autofillIdD = view.getAutofillId();
            return new AutofillIdHolder(autofillIdD);
        }
        return null;
    }

    /**
     * Halves both packed floats. Example: (10f, 6f) gives (5f, 3f).
     */
    public static final long halveFloatPair(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        return (4294967295L & ((long) Float.floatToRawIntBits(fIntBitsToFloat2))) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32);
    }

    /**
     * Creates the holder on first call and stores it in the view's tag, so every later call on the
     * same view returns that same holder.
     */
    public static final PoolingContainerListenerHolder getPoolingContainerListener(View view) {
        PoolingContainerListenerHolder poolingContainerListenerHolder2 = (PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListenerHolder2 == null) {
            PoolingContainerListenerHolder poolingContainerListenerHolder3 = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder3);
            return poolingContainerListenerHolder3;
        }
        return poolingContainerListenerHolder2;
    }

    /**
     * Returns the last value a progression from i toward i2 with step i3 actually reaches. A start
     * already past the end in the step's direction returns i2 unchanged. A zero step is reported
     * and gives 0.
     */
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        if (i3 <= 0) {
            if (i3 >= 0) {
                ErrorReporter.raise("Step is zero.");
                return 0;
            }
            // Example: (10, 1, -4) gives i5 = 2, i6 = 1, i7 = 1, so the result is 2, the last of
            // 10, 6, 2.
            if (i > i2) {
                int i4 = -i3;
                int i5 = i % i4;
                if (i5 < 0) {
                    i5 += i4;
                }
                int i6 = i2 % i4;
                if (i6 < 0) {
                    i6 += i4;
                }
                int i7 = (i5 - i6) % i4;
                if (i7 < 0) {
                    i7 += i4;
                }
                return i2 + i7;
            }
        } else if (i < i2) {
            int i8 = i2 % i3;
            if (i8 < 0) {
                i8 += i3;
            }
            int i9 = i % i3;
            if (i9 < 0) {
                i9 += i3;
            }
            int i10 = (i8 - i9) % i3;
            if (i10 < 0) {
                i10 += i3;
            }
            return i2 - i10;
        }
        return i2;
    }

    public static final Segment castSegment(Object obj) {
        // Symbols.CLOSED marks an empty slot; any other object is cast, so a non-Segment throws
        // ClassCastException.
        if (obj != Symbols.CLOSED) {
            return (Segment) obj;
        }
        ErrorReporter.report("Does not contain segment");
        return null;
    }

    /**
     * Maps each power of two from 1 to 512 to its exponent, 0 through 9. Example: 64 gives 6. Any
     * other value is reported and gives 0.
     */
    public static int typeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i != 256) {
                                            if (i == 512) {
                                                return 9;
                                            }
                                            ErrorReporter.raise(StringHelper.withInt(i, "type needs to be >= FIRST and <= LAST, type="));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Takes the five bits starting at bit i2. Example: i = 0b1101100 with i2 = 2 gives 0b11011 =
     * 27.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Opens two slots at i by shifting the tail up by two, then fills them. Example: [a, b, c]
     * with i = 1 gives [a, x, y, b, c].
     */
    public static final Object[] insertTwo(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayCopyUtils.shiftObjects(0, 0, i, objArr, objArr2);
        ArrayCopyUtils.shiftObjects(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Tests identity against the same marker that castSegment rejects.
     */
    public static final boolean isEmptyMarker(Object obj) {
        return obj == Symbols.CLOSED;
    }

    /**
     * True when the node has a lookahead root and either has no parent, has a parent without one,
     * or is detached from the parent's lookahead pass.
     */
    public static final boolean hasIntrinsicSize(LayoutNode2 layoutNode2) {
        if (layoutNode2.lookaheadRoot != null) {
            LayoutNode2 layoutNode2U = layoutNode2.parent;
            if ((layoutNode2U != null ? layoutNode2U.lookaheadRoot : null) == null || layoutNode2.detachedFromParentLookaheadPass) {
                return true;
            }
        }
        return false;
    }

    /**
     * f3 = 0 gives f and f3 = 1 gives f2. Example: (10, 20, 0.25) gives 12.5. Values of f3 outside
     * [0, 1] extrapolate.
     */
    public static final float lerpFloat(float f, float f2, float f3) {
        return ((1.0f - f3) * f) + (f2 * f3);
    }

    /**
     * The fraction comes first, then the two ints. Example: (0.5, 10, 20) gives 15. Math.round on
     * the double returns a long, which is cast to int.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + ((int) Math.round(((double) (i2 - i)) * f));
    }

    /**
     * The base version always throws IllegalStateException with an empty message.
     */
    public Object getValueOrThrow() {
        throw new IllegalStateException("");
    }

    /**
     * The base version leaves every event unhandled by returning false.
     */
    public boolean handleEvent(PointerEvent pointerEvent) {
        return false;
    }
}
