/*
 * Renders the redeem-code screen and its dialogs, and turns redeem events into submissions.
 * redeemContent builds or reuses a RedeemCodeRepository from the session factory and collects its
 * state and cooldown flows. When the state is RedeemLoginRequired it hands off to the membership
 * screen; otherwise it draws the code-entry body plus a success or error dialog chosen from that
 * state. handleRedeemEvent stores a changed code and, unless the repository is busy or still
 * cooling down, marks it busy and launches the submission on the repository's scope. The four
 * composables fold per-argument change bits into a dirty mask, pass it to shouldExecute, and
 * otherwise skip to the group end.
 */
package unnamed;

import android.content.Context;

import com.xingyuan.xingmucast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Declared abstract, so it cannot be instantiated; it only holds static state and functions.
 */
public abstract class RedeemScreenKt {
    /**
     * A saver pair built from one save lambda and one restore lambda, shared as a static instance.
     */
    public static final StateHolder2 redeemSaver;
    /**
     * Holds twenty-seven ProductKey instances, one for each constant KEY_0 through KEY_26,
     * collected into a set once at class load.
     */
    public static final Set allProductKeys;

    static {
        redeemSaver = new StateHolder2(new SaveLambda((byte) 29), new RestoreLambda((byte) 14));
        allProductKeys = CollectionUtils.setOf(new ProductKey[]{new ProductKey(ProductKey.KEY_0), new ProductKey(ProductKey.KEY_1), new ProductKey(ProductKey.KEY_2), new ProductKey(ProductKey.KEY_3), new ProductKey(ProductKey.KEY_4), new ProductKey(ProductKey.KEY_5), new ProductKey(ProductKey.KEY_6), new ProductKey(ProductKey.KEY_7), new ProductKey(ProductKey.KEY_8), new ProductKey(ProductKey.KEY_9), new ProductKey(ProductKey.KEY_10), new ProductKey(ProductKey.KEY_11), new ProductKey(ProductKey.KEY_12), new ProductKey(ProductKey.KEY_13), new ProductKey(ProductKey.KEY_14), new ProductKey(ProductKey.KEY_15), new ProductKey(ProductKey.KEY_16), new ProductKey(ProductKey.KEY_17), new ProductKey(ProductKey.KEY_18), new ProductKey(ProductKey.KEY_19), new ProductKey(ProductKey.KEY_20), new ProductKey(ProductKey.KEY_21), new ProductKey(ProductKey.KEY_22), new ProductKey(ProductKey.KEY_23), new ProductKey(ProductKey.KEY_24), new ProductKey(ProductKey.KEY_25), new ProductKey(ProductKey.KEY_26)});
    }

    public static final void drawCodeCharacter(Character ch, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1742841133);
        // Each argument gets a change slot: 4 or 2 for ch, and 32 or 16 for selected. These are
        // ORed over the caller's changed flags.
        int dirty = changed | (composer.changed(ch) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. 18 is 2|16, the pattern when both slots
        // report unchanged, so the body runs if either argument changed or bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The code slot is a 36-unit square, clipped to corners of radius 12, with the theme
            // background painted inside the clip.
            ModifierChain clipped = OverlayUtils.clip(SizeModifiers.size(ModifierChain.EMPTY, 36.0F), CornerShapes.createRoundedShape(12.0F));
            LocalKey primaryKey = ThemeColors.primaryKey;
            ModifierChain withBackground = Closer.background(clipped, ((m60) composer.consume(primaryKey)).n, Coroutines2.RECTANGLE);
            // A selected slot gets a 3-unit border in one theme color; an unselected slot gets a
            // 1-unit border in another.
            float borderWidth = selected ? 3.0F : 1.0F;
            long borderColor;
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so the composer can
                // tell the selected and unselected paths apart. The single endReplaceGroup below
                // closes whichever group was opened.
                composer.startReplaceGroup(-166904908);
                borderColor = ((m60) composer.consume(primaryKey)).a;
            } else {
                composer.startReplaceGroup(-166903660);
                borderColor = ((m60) composer.consume(primaryKey)).A;
            }
            composer.endReplaceGroup();
            ModifierChain bordered = ColorKt.border(withBackground, borderWidth, borderColor, CornerShapes.createRoundedShape(12.0F));
            // The box centers its content, so the character or dot sits in the middle of the
            // square.
            BoxMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(MutationPolicy.CenterAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierBuilder.materialize(composer, bordered);
            // getClass() throws NullPointerException if the factory is null, before any node is
            // started.
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, local map, compound key hash and materialized
            // modifier, in that order, before its children are emitted.
            ComposerUtils.set(MutationPolicy.policyKind7, composer, measurePolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized);
            // A present character is drawn as its one-character string. A null slot falls through
            // to the placeholder branch.
            if (ch != null) {
                composer.startReplaceGroup(1583391303);
                String text = String.valueOf(ch.charValue());
                TextStyle style = ((fk4) composer.consume(ik4.a)).g;
                TextComposable.text(text, null, 0L, null, 0L, i81.f, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                composer.endReplaceGroup();
            } else {
                // Empty slot shows a placeholder dot
                composer.startReplaceGroup(1583524541);
                TextStyle style = ((fk4) composer.consume(ik4.a)).g;
                // The dot takes its color from a theme field rather than the text style's default.
                TextComposable.text("·", null, ((m60) composer.consume(primaryKey)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the same arguments and the caller's original changed flags,
            // not the computed dirty mask.
            updateScope.block = new CodeCharacterUpdate((byte) 1, changed, ch, selected);
        }
    }

    public static final void redeemContent(SessionFactory sessionFactory, WeChatAuthController weChatAuthController, ZeroArgFunction onNavigateToYears, ZeroArgFunction onDismiss, TwoArgFunction onPurchase, MembershipState membershipState, ModifierChain contentState, OneArgFunction onBuyCredits, RedeemDeps redeemDeps, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException on a null argument. Only these six
        // parameters are checked here.
        sessionFactory.getClass();
        weChatAuthController.getClass();
        onNavigateToYears.getClass();
        onDismiss.getClass();
        onPurchase.getClass();
        membershipState.getClass();
        composer.startRestartGroup(1493977807);
        int dirty;
        // Slots are three bits wide. If the caller left a slot at zero, it is filled by asking the
        // composer; bit 8 (and bit 0x40 for the next slot) chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(sessionFactory) : composer.changedInstance(sessionFactory)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(weChatAuthController) : composer.changedInstance(weChatAuthController)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigateToYears) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // The membership route is compared as the constant string "membership" in the sixth
            // slot, bits 0x70000.
            dirty |= composer.changed("membership") ? 131072 : 65536;
        }
        int dirty2 = ((0x180000 & changed) == 0 ? dirty | (((0x200000 & changed) == 0 ? composer.changed(membershipState) : composer.changedInstance(membershipState)) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(onBuyCredits) ? 67108864 : 33554432;
        }
        int dirty3 = (0x30000000 & changed) == 0 ? dirty2 | (((0x40000000 & changed) == 0 ? composer.changed(redeemDeps) : composer.changedInstance(redeemDeps)) ? 536870912 : 268435456)
                : dirty2;
        ModifierChain modifier;
        // 0x12492493 keeps bit 0 and the low bit of each of ten slots. 306783378 (0x12492492) is
        // the pattern where every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
            Object scopeValue = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.empty;
            // The coroutine scope is created on first composition only and reused afterwards.
            if (scopeValue == empty) {
                scopeValue = ArgListsKt.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object[] noInputs = new Object[0];
            Object codeInit = composer.rememberedValue();
            if (codeInit == empty) {
                codeInit = new InitialValue((byte) 25);
                composer.updateRememberedValue(codeInit);
            }
            // The entered code survives saved-state restoration through rememberSaveable with no
            // inputs. Its initial value comes from the remembered InitialValue.
            MutableStateHolder savedCode = (MutableStateHolder) MathUtils.rememberSaveable(noInputs, (ZeroArgFunction) codeInit, composer, 48);
            int sessionBits = dirty3 & 0xe;
            // The repository is rebuilt when the sessionFactory slot reports changed, or when the
            // membership slot equals 0x20000 (changed). On first composition the remembered value
            // is empty, which also triggers a build.
            int controllerChanged = ((dirty3 & 0x70000) == 131072 ? 1 : 0) | (sessionBits != 4 && ((dirty3 & 8) == 0 || !composer.changed(sessionFactory)) ? 0 : 1);
            Object controllerValue = composer.rememberedValue();
            if (controllerChanged != 0 || controllerValue == empty) {
                coroutineScope.getClass();
                redeemDeps.getClass();
                // The new repository is wired from the session factory's codec (wrapped in
                // BillingApiAdapter), session id, name and options, plus the remembered scope and
                // redeemDeps.
                BillingApiClient codec = sessionFactory.codec;
                BillingApiAdapter billingApiAdapter = new BillingApiAdapter(codec);
                long sessionId = sessionFactory.sessionId;
                String name = sessionFactory.name;
                EntitlementManager options = sessionFactory.options;
                RedeemCodeRepository newController = new RedeemCodeRepository(coroutineScope, billingApiAdapter, sessionId, name, options, redeemDeps);
                String code = (String) savedCode.getValue();
                // A restored code is normalized into the repository, so a rebuilt repository
                // starts from the code the user already typed.
                if (code != null) {
                    newController.normalizedCode = DateFormatter.normalizeCode(code);
                }
                composer.updateRememberedValue(newController);
                controllerValue = newController;
            }
            RedeemCodeRepository redeemController = (RedeemCodeRepository) controllerValue;
            // The repository's state flow is collected as composable state. Its value keys the
            // effect launched below.
            MutableStateHolder stateValue = MapUtil.collectAsState(redeemController.state, composer, 0);
            RedeemState redeemState = (RedeemState) stateValue.getValue();
            boolean stateChanged = composer.changed(stateValue) | composer.changed(savedCode);
            Object stateEffect = composer.rememberedValue();
            // The effect is recreated when either state holder changes identity, and relaunched
            // when redeemState changes.
            if (stateChanged || stateEffect == empty) {
                stateEffect = new RedeemStateEffect(stateValue, savedCode, null, (byte) 0);
                composer.updateRememberedValue(stateEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) stateEffect, composer, redeemState);
            // The cooldown flow holds the end time, or null when no cooldown is set.
            MutableStateHolder cooldownValue = MapUtil.collectAsState(redeemController.cooldownUntil, composer, 0);
            Object nowValue = composer.rememberedValue();
            // The current time is seeded once from the repository's clock. Later updates come
            // through nowState, which is handed to the cooldown effect.
            if (nowValue == empty) {
                long now = ((Number) redeemController.clock.invoke()).longValue();
                LongState longState = new LongState(now);
                composer.updateRememberedValue(longState);
                nowValue = longState;
            }
            LongState nowState = (LongState) nowValue;
            Long cooldownEnd = (Long) cooldownValue.getValue();
            boolean cooldownChanged = composer.changed(cooldownValue) | composer.changedInstance(redeemController);
            Object cooldownEffect = composer.rememberedValue();
            if (cooldownChanged || cooldownEffect == empty) {
                cooldownEffect = new RedeemCollectEffect(redeemController, cooldownValue, nowState, null);
                composer.updateRememberedValue(cooldownEffect);
            }
            // The cooldown effect is keyed on the cooldown end, so a new end time relaunches it.
            ArgListsKt.launchedEffect((TwoArgFunction) cooldownEffect, composer, cooldownEnd);
            Long cooldownUntil = (Long) cooldownValue.getValue();
            long now = nowState.getLongValue();
            // Cooling down only while an end time exists and now is before it. For example, an end
            // of 1000 with now 900 gives true; now 1000, or a null end, gives false.
            boolean coolingDown = cooldownUntil != null && now < cooldownUntil;
            Object[] noInputs2 = new Object[0];
            Object inputInit = composer.rememberedValue();
            if (inputInit == empty) {
                inputInit = new InitialValue((byte) 26);
                composer.updateRememberedValue(inputInit);
            }
            ZeroArgFunction inputInitializer = (ZeroArgFunction) inputInit;
            Object[] inputs = Arrays.copyOf(noInputs2, 0);
            SocketOptions saveFunction = new SocketOptions((byte) 0);
            RestoreLambda restoreFunction = new RestoreLambda((byte) 17);
            // A second saveable holder with its own saver pair, used for the code input passed to
            // the body lambda.
            MutableStateHolder codeInput = (MutableStateHolder) MathUtils.rememberSaveableWithSaver(inputs, new StateHolder2(saveFunction, restoreFunction), inputInitializer, composer, 3456);
            Object firstFlagValue = composer.rememberedValue();
            // Three boolean flags start false and live as long as this composition. Two focus
            // handles are obtained through rememberHandle when no remembered value exists.
            if (firstFlagValue == empty) {
                firstFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstFlagValue);
            }
            MutableStateHolder firstFlag = (MutableStateHolder) firstFlagValue;
            Object secondFlagValue = composer.rememberedValue();
            if (secondFlagValue == empty) {
                secondFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondFlagValue);
            }
            MutableStateHolder secondFlag = (MutableStateHolder) secondFlagValue;
            Context context = (Context) composer.consume(ContextKey.localContext);
            Object focusValue = composer.rememberedValue();
            FocusRequestHandle focusTarget = (FocusRequestHandle) (focusValue == empty ? ColorFormatter.rememberHandle(composer) : focusValue);
            Object secondFocusValue = composer.rememberedValue();
            FocusRequestHandle secondFocusTarget = (FocusRequestHandle) (secondFocusValue == empty ? ColorFormatter.rememberHandle(composer) : secondFocusValue);
            Object thirdFlagValue = composer.rememberedValue();
            if (thirdFlagValue == empty) {
                thirdFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(thirdFlagValue);
            }
            MutableStateHolder thirdFlag = (MutableStateHolder) thirdFlagValue;
            // True only when the state equals the RedeemLoginRequired singleton. This single
            // boolean decides between the membership hand-off and the redeem body.
            boolean membershipRequired = ArgListsKt.areEqual((RedeemState) stateValue.getValue(), RedeemLoginRequired.INSTANCE);
            Boolean membershipKey = membershipRequired;
            boolean requiredChanged = composer.changed(membershipRequired);
            Object requiredEffect = composer.rememberedValue();
            if (requiredChanged || requiredEffect == empty) {
                // The effect receives focusTarget and is relaunched whenever the login-required
                // boolean flips.
                requiredEffect = new ConfigChangeEffect(membershipRequired, focusTarget, null, (byte) 1);
                composer.updateRememberedValue(requiredEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) requiredEffect, composer, membershipKey);
            ModifierChain emptyModifier = ModifierChain.EMPTY;
            if (membershipRequired) {
                composer.startReplaceGroup(-1649256175);
                boolean controllerInstanceChanged = composer.changedInstance(redeemController);
                Object closeValue = composer.rememberedValue();
                // The close action wraps the current repository and is rebuilt when the repository
                // instance changes.
                if (controllerInstanceChanged || closeValue == empty) {
                    closeValue = new ControllerLambda(redeemController, (byte) 26);
                    composer.updateRememberedValue(closeValue);
                }
                ZeroArgFunction onClose = (ZeroArgFunction) closeValue;
                // The caller's dirty slots are remapped to the callee's argument positions. For
                // example, onPurchase's bits at 0xe000 shifted right by 6 land at 0x380, the third
                // argument. redeemDeps at 0x70000000 lands at 0x1c00000, the eighth.
                int forwarded = SessionFactory.DEFAULT_MASK | sessionBits | dirty3 & 0x70;
                int shifted = dirty3 >> 6;
                RedeemEngine.showMembership(sessionFactory, weChatAuthController, onPurchase, onClose, "membership", emptyModifier, onBuyCredits, redeemDeps, composer,
                        forwarded | shifted & 0x380 | 0xe000 & dirty3 >> 3 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000, 0);
                composer.endReplaceGroup();
                // This branch returns early, so it must end the restart group and install its own
                // restart block. The shared tail at the end of the method is never reached here.
                ScopeUpdate updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.block = new RedeemMembershipUpdate(sessionFactory, weChatAuthController, onNavigateToYears, onDismiss, onPurchase, membershipState, onBuyCredits, redeemDeps, changed);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1648669965);
            composer.endReplaceGroup();
            // The body is wrapped in a composable lambda that captures the repository, focus
            // handles, flags, state holders, scope and clock state. dirty3 >> 21 & 0xe moves the
            // contentState slot into the Badge's first-argument slot.
            ContentDefaults.Badge(emptyModifier, 0.0F, false, 0L, null,
                    ArgListsKt.composableLambda(99307299, new RedeemContentBody(focusTarget, codeInput, coolingDown, savedCode, redeemController, thirdFlag, secondFocusTarget, secondFlag, stateValue, firstFlag, onNavigateToYears, context, coroutineScope, cooldownValue, nowState), composer),
                    composer, dirty3 >> 21 & 0xe | 0x30000, 30);
            RedeemState currentState = (RedeemState) stateValue.getValue();
            if (currentState instanceof RedeemSucceeded) {
                composer.startReplaceGroup(1193981511);
                RedeemSucceeded successState = (RedeemSucceeded) currentState;
                Integer days = successState.days;
                ProductLabel productLabel;
                // Mapping: no product gives the generic label, and a null day count gives
                // lifetime. 7, 30, 365, 730 and 3650 days get named strings; any other count, such
                // as 90, becomes ProductDays(90).
                if (!successState.hasProduct) {
                    productLabel = ProductGeneric.INSTANCE;
                } else if (days == null) {
                    productLabel = ProductLifetime.INSTANCE;
                } else if (days.intValue() == 7) {
                    productLabel = new ProductResource(R.string.redeem_product_week);
                } else if (days.intValue() == 30) {
                    productLabel = new ProductResource(R.string.redeem_product_month);
                } else if (days.intValue() == 365) {
                    productLabel = new ProductResource(R.string.redeem_product_year);
                } else if (days.intValue() == 730) {
                    productLabel = new ProductResource(R.string.redeem_product_two_years);
                } else if (days.intValue() == 3650) {
                    productLabel = new ProductResource(R.string.redeem_product_ten_years);
                } else {
                    int dayCount = days;
                    productLabel = new ProductDays(dayCount);
                }
                // The expiry note is passed only when the membership state says the user is a
                // member. dirty3 >> 3 & 0x380 moves onDismiss's slot into the callee's third slot.
                showRedeemSuccess(productLabel, membershipState.isMember ? BaseDataContext.expiryNote(membershipState.expiresAt) : null, onDismiss, composer, dirty3 >> 3 & 0x380);
                composer.endReplaceGroup();
            } else if (currentState instanceof RedeemFailed) {
                composer.startReplaceGroup(-1640983670);
                RedeemFailed errorState = (RedeemFailed) currentState;
                String errorCode = errorState.code;
                RedeemErrorMessage redeemErrorMessage;
                // A retry hint is built only for too_many_attempts with a positive retryAfter.
                // Zero, negative or null values leave the message null and fall back to the plain
                // string below.
                if (errorCode.equals("too_many_attempts")) {
                    Long retryAfter = errorState.retryAfter;
                    if (retryAfter != null) {
                        if (retryAfter.longValue() <= 0L) {
                            retryAfter = null;
                        }
                        if (retryAfter != null) {
                            long seconds = retryAfter;
                            // Cap the wait at thirty days
                            if (seconds > 2592000L) {
                                seconds = 2592000L;
                            }
                            // Up to one hour, the wait rounds up to whole minutes.
                            if (seconds <= 3600L) {
                                // Integer ceiling division: 61 seconds gives (61+59)/60 = 2
                                // minutes, and exactly 3600 gives 60 minutes.
                                int minutes = (int) ((seconds + 59L) / 60L);
                                redeemErrorMessage = new RedeemErrorMessage(R.string.redeem_error_too_many_attempts_minutes, minutes);
                            } else {
                                // Beyond an hour the wait rounds up to hours. 3601 seconds gives 2
                                // hours, and the 2592000-second cap gives 720.
                                int hours = (int) ((seconds + 3599L) / 3600L);
                                redeemErrorMessage = new RedeemErrorMessage(R.string.redeem_error_too_many_attempts_hours, hours);
                            }
                        } else {
                            redeemErrorMessage = null;
                        }
                    } else {
                        redeemErrorMessage = null;
                    }
                } else {
                    redeemErrorMessage = null;
                }
                String message;
                if (redeemErrorMessage != null) {
                    // Both branches start a replace group with different keys. The one
                    // endReplaceGroup after the if/else closes either group.
                    composer.startReplaceGroup(1193994523);
                    message = StringResources.formattedString(redeemErrorMessage.resId, new Object[]{redeemErrorMessage.count}, composer);
                } else {
                    composer.startReplaceGroup(1193996124);
                    // Codes without a case of their own get the unknown text. The code_not_found
                    // and code_expired cases only break, so they keep this initial resource.
                    int messageRes = R.string.redeem_error_code_not_found;
                    switch (errorCode) {
                        case "code_exhausted":
                            messageRes = R.string.redeem_error_code_exhausted;
                            break;
                        case "code_not_found":
                            break;
                        case "code_already_redeemed":
                            messageRes = R.string.redeem_error_code_already_redeemed;
                            break;
                        case "code_expired":
                            break;
                        case "network_failure":
                            messageRes = R.string.redeem_error_network;
                            break;
                        case "stack_limit_exceeded":
                            messageRes = R.string.redeem_error_stack_limit_exceeded;
                            break;
                        case "too_many_attempts":
                            messageRes = R.string.redeem_error_too_many_attempts;
                            break;
                        case "redeem_unavailable":
                            messageRes = R.string.redeem_error_redeem_unavailable;
                            break;
                        case "redeem_limit_reached":
                            messageRes = R.string.redeem_error_redeem_limit_reached;
                            break;
                        case "already_member":
                            messageRes = R.string.redeem_error_already_member;
                            break;
                        default:
                            messageRes = R.string.redeem_error_unknown;
                            break;
                    }
                    message = MapUtil.stringResource(messageRes, composer);
                }
                composer.endReplaceGroup();
                // The dismiss action captures the repository, scope and focus handle. It is
                // rebuilt when the repository or scope instance changes.
                boolean dismissChanged = composer.changedInstance(redeemController) | composer.changedInstance(coroutineScope);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new ErrorDismissAction(redeemController, coroutineScope, focusTarget, (byte) 12);
                    composer.updateRememberedValue(dismissValue);
                }
                showRedeemMessage(message, (ZeroArgFunction) dismissValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1640558319);
                composer.endReplaceGroup();
            }
            // The modifier handed to the restart block is the empty one when the body ran, and the
            // caller's contentState when the body was skipped.
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier = contentState;
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RedeemContentUpdate(sessionFactory, weChatAuthController, onNavigateToYears, onDismiss, onPurchase, membershipState, modifier, onBuyCredits, redeemDeps, changed);
        }
    }

    public static final void handleRedeemEvent(boolean z, RedeemCodeRepository redeemController, MutableStateHolder itemStyle, MutableStateHolder itemStyle2, MutableStateHolder itemStyle3, RedeemEvent redeemEvent) {
        // When z is true, only RedeemEventPayload events are handled and every other event is
        // ignored. When z is false, all events pass.
        if (!z || (redeemEvent instanceof RedeemEventPayload)) {
            if (!(redeemEvent instanceof RedeemEventCodeChanged)) {
                // A reset sets the first holder to true and touches nothing else.
                if (redeemEvent.equals(RedeemEventReset.INSTANCE)) {
                    itemStyle.setValue(Boolean.TRUE);
                    return;
                }
                if (redeemEvent instanceof RedeemEventPayload) {
                    itemStyle3.setValue(((RedeemEventPayload) redeemEvent).payload);
                    return;
                } else {
                    // Any event type not matched above reaches the no-branch assertion.
                    Assertions.noWhenBranchMatched();
                    return;
                }
            }
            // A code change clears the first holder and stores the raw code before any submission
            // check. The code is therefore kept even when no submission starts.
            itemStyle.setValue(Boolean.FALSE);
            String str = ((RedeemEventCodeChanged) redeemEvent).code;
            itemStyle2.setValue(str);
            // No new submission starts while a previous one is marked busy.
            if (!redeemController.busy) {
                Long l = (Long) redeemController.cooldownState.getValue();
                long longValue = ((Number) redeemController.clock.invoke()).longValue();
                // Still cooling down: do not submit yet
                if (l != null && longValue < l.longValue()) {
                    return;
                }
                // busy is set before the launch, so another code change arriving before the
                // coroutine runs finds the repository busy and does not launch a second
                // submission.
                redeemController.busy = true;
                // The submitted code is the normalized form of the raw text, not the stored raw
                // string.
                Coroutines2.launch(redeemController.scope, null, new BackgroundActionRunner(redeemController, DateFormatter.normalizeCode(str), null, (byte) 2), 3);
            }
        }
    }

    public static final void showRedeemMessage(String message, ZeroArgFunction onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(396958349);
        // Slots: 4 or 2 for message, and 32 or 16 for onDismiss. (dirty & 0x13) != 18 runs the
        // body unless both slots report unchanged and bit 0 is clear.
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object focusValue = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.empty;
            FocusRequestHandle focusTarget = (FocusRequestHandle) (focusValue == empty ? ColorFormatter.rememberHandle(composer) : focusValue);
            Object openEffect = composer.rememberedValue();
            // The open effect receives the focus handle. It is keyed on Unit, so it launches once
            // when the dialog enters composition.
            if (openEffect == empty) {
                openEffect = new DialogOpenEffect(focusTarget, null, (byte) 26);
                composer.updateRememberedValue(openEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) openEffect, composer, Unit.INSTANCE);
            // The OK button and the dialog's dismiss both use onDismiss. dirty >> 3 & 0xe moves
            // onDismiss's slot into the dialog's first-argument slot, and the error icon marks
            // this dialog as a failure.
            DialogHelper.alertDialog(onDismiss, ArgListsKt.composableLambda(857802551, new DialogOkButton(onDismiss, focusTarget, (byte) 6), composer), null, null, IconHolder.errorIcon,
                    ArgListsKt.composableLambda(1584735547, new TaggedLambda(message, (byte) 10), composer), composer, dirty >> 3 & 0xe | 0x36030, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RedeemMessageUpdate(message, onDismiss, changed);
        }
    }

    public static final void showRedeemSuccess(ProductLabel productLabel, RedeemNote redeemNote, ZeroArgFunction onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-169308874);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(productLabel) : composer.changedInstance(productLabel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(redeemNote) : composer.changedInstance(redeemNote)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of three slots; 146 (0x92) is the all-unchanged
        // pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object focusValue = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.empty;
            FocusRequestHandle focusTarget = (FocusRequestHandle) (focusValue == empty ? ColorFormatter.rememberHandle(composer) : focusValue);
            Object openEffect = composer.rememberedValue();
            if (openEffect == empty) {
                openEffect = new DialogOpenEffect(focusTarget, null, (byte) 27);
                composer.updateRememberedValue(openEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) openEffect, composer, Unit.INSTANCE);
            // The body text is assembled inside its own replace group, closed after
            // builder.toString().
            composer.startReplaceGroup(502937238);
            StringBuilder builder = new StringBuilder();
            String productName;
            // Each label kind resolves its product name inside a separate group. An unknown label
            // type throws through unexpectedBranch rather than showing empty text.
            if (productLabel.equals(ProductLifetime.INSTANCE)) {
                productName = ColorFormatter.stringInGroup(composer, -1926745870, R.string.redeem_product_lifetime, composer, false);
            } else if (productLabel instanceof ProductResource) {
                composer.startReplaceGroup(-1926743295);
                productName = MapUtil.stringResource(((ProductResource) productLabel).resId, composer);
                composer.endReplaceGroup();
            } else if (productLabel instanceof ProductDays) {
                composer.startReplaceGroup(-1926741252);
                productName = StringResources.formattedString(R.string.redeem_product_days, new Object[]{((ProductDays) productLabel).days}, composer);
                composer.endReplaceGroup();
            } else {
                if (!productLabel.equals(ProductGeneric.INSTANCE)) {
                    throw InvalidComposerState.unexpectedBranch(composer, -1926747154, false);
                }
                productName = ColorFormatter.stringInGroup(composer, -1926738383, R.string.redeem_product_generic, composer, false);
            }
            // The product name is inserted into the formatted success body, which always comes
            // first in the text.
            builder.append(StringResources.formattedString(R.string.redeem_success_body, new Object[]{productName}, composer));
            // No note adds nothing. A lifetime note or a dated note is appended on a new line, and
            // any other note type throws.
            if (redeemNote == null) {
                composer.startReplaceGroup(-516099933);
                composer.endReplaceGroup();
            } else if (redeemNote.equals(LifetimeNote.INSTANCE)) {
                composer.startReplaceGroup(-16646278);
                builder.append('\n');
                builder.append(MapUtil.stringResource(R.string.redeem_success_lifetime_note, composer));
                composer.endReplaceGroup();
            } else {
                if (!(redeemNote instanceof DatedNote)) {
                    throw InvalidComposerState.unexpectedBranch(composer, -16649274, false);
                }
                composer.startReplaceGroup(-16642371);
                builder.append('\n');
                builder.append(BaseDataContext.formatNote(redeemNote, composer));
                composer.endReplaceGroup();
            }
            String body = builder.toString();
            composer.endReplaceGroup();
            // dirty >> 6 & 0xe moves onDismiss's slot into the dialog's first-argument slot. The
            // success icon and the assembled body complete the dialog.
            DialogHelper.alertDialog(onDismiss, ArgListsKt.composableLambda(1161190860, new DialogOkButton(onDismiss, focusTarget, (byte) 7), composer), null, null, IconHolder.successIcon,
                    ArgListsKt.composableLambda(-2116218808, new TaggedLambda(body, (byte) 11), composer), composer, dirty >> 6 & 0xe | 0x36030, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RedeemSuccessLambda(productLabel, redeemNote, onDismiss, changed, (byte) 11);
        }
    }

    // Splits the code into groups of four characters joined by dashes
    public static final String formatCodeWithDashes(String str) {
        str.getClass();
        int length = str.length();
        // The capacity equals the number of chunks. For example, length 10 gives 10/4 + 1 = 3.
        ArrayList arrayList = new ArrayList((length / 4) + (length % 4 == 0 ? 0 : 1));
        // The i >= 0 and i2 < 0 checks guard against int overflow when i + 4 wraps. The last chunk
        // is clipped to the string's end.
        for (int i = 0; i >= 0 && i < length; i += 4) {
            int i2 = i + 4;
            if (i2 < 0 || i2 > length) {
                i2 = length;
            }
            // Example: "ABCDEFGHIJ" yields "ABCD", "EFGH" and "IJ", which are joined as
            // "ABCD-EFGH-IJ". An empty input produces no chunks.
            String substring = str.substring(i, i2);
            substring.getClass();
            arrayList.add(substring);
        }
        return ListUtils.joinToString(arrayList, "-", null, null, null, 62);
    }
}
