/*
 * Draws the membership payment overlay as one centred, full-width column. It shows a bold title
 * and then, unless the overlay is hidden, either a login-scan section or a section picked by the
 * current payment state, followed by an optional notice and an optional redeem hint. The
 * constructor only stores flags, callbacks and state, and invoke emits all the UI through the
 * Composer it is given. invoke reads the shared view-model state several times. Conditional
 * branches open and close replace groups, often empty ones, so start and end calls must stay
 * balanced when editing.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;
import kotlin.Pair;

public final class MembershipPaymentOverlay implements ComposableFunction {
  /**
   * Read through getValue() at each use and cast to MembershipOverlayState, so each read sees the
   * holder's current value.
   */
  public final MutableStateHolder viewModelState;
  /**
   * Consulted only when isLoginScan is false; it picks which payment section is drawn.
   */
  public final OverlayState state;
  public final boolean showLoginHint;
  public final boolean isOverlayHidden;
  /**
   * Passed unchanged to QrCodeView when the login QR code is drawn.
   */
  public final OneArgFunction qrConfig;
  /**
   * May be null. A null value swaps the hint strings for their non-scan variants and drops the
   * extra slot that is otherwise drawn under the login hints.
   */
  public final TwoArgFunction onAction;
  public final boolean isMember;
  public final boolean isLoginScan;

  public MembershipPaymentOverlay(boolean isMember, boolean isOverlayHidden, boolean isLoginScan, boolean showLoginHint, OneArgFunction qrConfig, TwoArgFunction onAction, OverlayState state, MutableStateHolder viewModelState) {
    this.isMember = isMember;
    this.isOverlayHidden = isOverlayHidden;
    this.isLoginScan = isLoginScan;
    this.showLoginHint = showLoginHint;
    this.qrConfig = qrConfig;
    this.onAction = onAction;
    this.state = state;
    this.viewModelState = viewModelState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object arrangement) {
    String upgradePlanName;
    String accountHint;
    Composer composer = (Composer) obj2;
    int flags = (Integer) arrangement;
    // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
    // false, while 17 or 0 gives true. When shouldExecute returns false, the whole body is skipped
    // through skipToGroupEnd.
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      ModifierChain modifier = ModifierChain.EMPTY;
      ModifierChain fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
      AlignmentSpec centerHorizontally = MutationPolicy.centerHorizontally;
      ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(OverlayUi.arrangement, centerHorizontally, composer, 54);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      ModifierChain modifierChainElement = ModifierBuilder.materialize(composer, fillWidth);
      // A new layout node is created while inserting; otherwise the existing node is reused.
      // Either way, the measure policy, locals, key hash and modifier are then set on it in this
      // order.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(LayoutNode2.nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
      ComposerUtils.set(MutationPolicy.policyKind6, composer, localMap);
      Integer valueOf = keyHash;
      ComposerUtils.set(MutationPolicy.policyKind8, composer, valueOf);
      ComposerUtils.reconcileNode(composer);
      ComposerUtils.set(MutationPolicy.policyKind5, composer, modifierChainElement);
      StateValue stateHolder = this.viewModelState;
      QuotaPeriodCopy quotaPeriodCopy = ((MembershipOverlayState) stateHolder.getValue()).quotaPeriodCopy;
      boolean isMember = this.isMember;
      // Copy from the view-model state, when present, replaces the default title resource.
      String title = quotaPeriodCopy == null ? null : quotaPeriodCopy.format(PitchKeys.EXHAUSTED_TITLE, isMember, null);
      if (title == null) {
        title = MapUtil.stringResourceInGroup(composer, 169841731, R.string.shrunk_overlay_title, composer, false);
      } else {
        // This empty group mirrors the group that stringResourceInGroup opens in the other branch,
        // under its own key.
        composer.startReplaceGroup(169838600);
        composer.endReplaceGroup();
      }
      TextStyle titleStyle = QuietHours.typography(composer).titleStyle;
      FontWeight weight = FontWeight.Bold;
      TextComposable.text(title, null, QuietHours.colors(composer).titleColor, null, 0L, weight, 0L, new Placeholder(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129978);
      // A hidden overlay keeps only the title, and the else branch records an empty group in place
      // of the body.
      if (!this.isOverlayHidden) {
        // Adds a 16dp gap and opens the group that the endReplaceGroup near the end of this block
        // closes.
        SystemUtils.layoutAndBind(16.0f, 970887355, composer, composer, modifier);
        boolean isLoginScan = this.isLoginScan;
        TwoArgFunction onAction = this.onAction;
        int scanHint = R.string.shrunk_overlay_login_scan_hint;
        // Login-scan mode ignores `state` entirely and shows login prompts. Otherwise the payment
        // state decides the section.
        if (isLoginScan) {
          composer.startReplaceGroup(970673641);
          boolean showLoginHint = this.showLoginHint;
          // The login QR code appears only when showLoginHint is set, and canRedeem is passed
          // along with it.
          if (showLoginHint) {
            composer.startReplaceGroup(970896004);
            QrCodeView.render(((MembershipOverlayState) stateHolder.getValue()).loginQr, ((MembershipOverlayState) stateHolder.getValue()).canRedeem, null, this.qrConfig, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(971026700);
            composer.endReplaceGroup();
          }
          // Login prompts are shown only while there is no account. With an account, this branch
          // records just an empty group.
          if (!((MembershipOverlayState) stateHolder.getValue()).hasAccount) {
            composer.startReplaceGroup(971371730);
            // Each branch leaves one group open for the endReplaceGroup below: the spacer call
            // here, or the explicit start in the else.
            if (showLoginHint) {
              SystemUtils.layoutAndBind(16.0f, 169881887, composer, composer, modifier);
            } else {
              composer.startReplaceGroup(971410604);
            }
            composer.endReplaceGroup();
            // A null deadline falls back to a plain "login required" message. A number switches to
            // the timed wording below.
            Integer loginMinutes = OverlayUi.loginDeadlineMinutes((MembershipOverlayState) stateHolder.getValue());
            if (loginMinutes == null) {
              composer.startReplaceGroup(971529396);
              String required = MapUtil.string(R.string.beta_group_login_required, composer);
              boolean z4 = onAction != null;
              // The scan hint is merged into the message through withLoginHint, and the flag
              // passed along tells it whether an action slot exists.
              OverlayUi.hintText(OverlayUi.withLoginHint(required, MapUtil.string(R.string.shrunk_overlay_login_scan_hint, composer), z4), composer, 0);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(971771196);
              int minutes = loginMinutes;
              Pair minutesPitch = new Pair(R.string.beta_group_login_required_minutes, PitchKeys.LOGIN_PITCH_BETA_MINUTES);
              Pair hoursPitch = new Pair(R.string.beta_group_login_required_hours, PitchKeys.LOGIN_PITCH_BETA_HOURS);
              // Whole hours are shown in hours, anything else in minutes.
              Pair pair;
              // For example, 120 minutes picks the hours pair with count 2, and 90 minutes picks
              // the minutes pair with count 90. A deadline of 0 also counts as whole hours and
              // gives count 0.
              if (minutes % 60 == 0) {
                pair = new Pair(hoursPitch, minutes / 60);
              } else {
                pair = new Pair(minutesPitch, loginMinutes);
              }
              // The chosen pair holds a string resource id and the matching PitchKeys value, which
              // lets the resource text and the copy text stay in step.
              Pair pitch = (Pair) pair.getFirst();
              int count = ((Number) pair.getSecond()).intValue();
              QuotaPeriodCopy quotaPeriodCopy2 = ((MembershipOverlayState) stateHolder.getValue()).quotaPeriodCopy;
              if (quotaPeriodCopy2 == null) {
                upgradePlanName = null;
              } else {
                upgradePlanName = quotaPeriodCopy2.format((PitchKeys) pitch.getSecond(), isMember, count);
              }
              // The resource text is always formatted, but the copy text from quotaPeriodCopy
              // replaces it whenever that copy is non-null.
              String remaining = MapUtil.format(((Number) pitch.getFirst()).intValue(), new Object[]{count}, composer);
              // Without an action slot, a general login hint is shown in place of the scan hint.
              String guide = MapUtil.string(onAction == null ? R.string.beta_group_login_hint : scanHint, composer);
              if (upgradePlanName != null) {
                remaining = upgradePlanName;
              }
              // The count line and the guide line are joined into one hint, two lines tall.
              OverlayUi.hintText(remaining + "\n" + guide, composer, 0);
              composer.endReplaceGroup();
            }
            if (onAction == null) {
              composer.startReplaceGroup(972685695);
              composer.endReplaceGroup();
            } else {
              SystemUtils.layoutAndBind(12.0f, 972685696, composer, composer, modifier);
              // The caller's slot content is drawn below a 12dp gap, and its group is closed right
              // after.
              onAction.invoke(composer, 0);
              composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(972842060);
            composer.endReplaceGroup();
          }
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(973134669);
          OverlayState state = this.state;
          // The scan-to-pay section draws, in order, the QR container, an 8dp spacer, the channel
          // line, the price, an optional current-plan line and an optional plan-switch hint.
          if (state instanceof ScanToPayState) {
            composer.startReplaceGroup(973108350);
            Coroutines.container(null, ArgListsKt.composableLambda(60913590, new Shadow(state, (byte) 1), composer), composer, 48, 1);
            BlankSpace.place(composer, SizeModifiers.height(modifier, 8.0f));
            ScanToPayState scanToPayState = (ScanToPayState) state;
            String str = scanToPayState.channel;
            String channelEmoji;
            // One channel code has a dedicated string; any other code has its display name put
            // into a generic "scan to pay with" template. `channel` must be non-null, or equals
            // throws here.
            if (str.equals("DANGBEI")) {
              channelEmoji = MapUtil.stringResourceInGroup(composer, 973962865, R.string.shrunk_overlay_scan_to_pay_dangbei, composer, false);
            } else {
              composer.startReplaceGroup(974095297);
              channelEmoji = MapUtil.format(R.string.shrunk_overlay_scan_to_pay_with, new Object[]{MembershipTexts.channelName(str, composer)}, composer);
              composer.endReplaceGroup();
            }
            TextStyle scanStyle = QuietHours.typography(composer).bodyStyle;
            TextComposable.text(channelEmoji, null, QuietHours.colors(composer).secondaryColor, null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0, 0, scanStyle, composer, 0, 0, 130042);
            String priceText = MembershipTexts.priceText(scanToPayState.price, composer);
            TextStyle priceStyle = QuietHours.typography(composer).captionStyle;
            TextComposable.text(priceText, null, QuietHours.colors(composer).secondaryColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131066);
            MembershipRecord membershipRecord = scanToPayState.currentMembership;
            // The current-plan line appears only when a membership record exists, and it joins the
            // plan name with the formatted expiry.
            if (membershipRecord == null) {
              composer.startReplaceGroup(976140676);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(976140677);
              String currentPlanText = MapUtil.format(R.string.shrunk_overlay_current_plan, new Object[]{MembershipTexts.planName(membershipRecord.name, composer), DateFormatter.formatDate(scanToPayState.expiry)}, composer);
              TextStyle planStyle = QuietHours.typography(composer).bodyStyle;
              TextComposable.text(currentPlanText, null, FrameFunction.highlightColor(composer), null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0, 0, planStyle, composer, 0, 0, 130042);
              composer.endReplaceGroup();
            }
            // The switch hint appears only when more than one plan is on offer; a count of 0 or 1
            // leaves an empty group.
            if (scanToPayState.planCount > 1) {
              composer.startReplaceGroup(977346794);
              String switchHint = MapUtil.string(R.string.shrunk_overlay_switch_plan_hint, composer);
              TextStyle hintStyle = QuietHours.typography(composer).captionStyle;
              TextComposable.text(switchHint, null, QuietHours.colors(composer).secondaryColor, null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(977712780);
              composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, LoadingState.INSTANCE)) {
            // Loading and Idle share this group key and show the same pending text.
            composer.startReplaceGroup(170100651);
            OverlayUi.hintTextRes(R.string.shrunk_overlay_qr_pending, composer, 0);
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, IdleState.INSTANCE)) {
            composer.startReplaceGroup(170100651);
            OverlayUi.hintTextRes(R.string.shrunk_overlay_qr_pending, composer, 0);
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, SyncingState.INSTANCE)) {
            composer.startReplaceGroup(170106156);
            OverlayUi.hintTextRes(R.string.membership_account_syncing, composer, 0);
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, NotLoggedInState.INSTANCE)) {
            // This branch mirrors the login-scan prompt but uses the purchase wording and purchase
            // pitch keys.
            composer.startReplaceGroup(978495189);
            Integer loginMinutes = OverlayUi.loginDeadlineMinutes((MembershipOverlayState) stateHolder.getValue());
            if (loginMinutes == null) {
              composer.startReplaceGroup(978696441);
              MembershipOverlayState membershipState2 = (MembershipOverlayState) stateHolder.getValue();
              // "Login to buy" is chosen only when a product is selected, it is purchasable and
              // the account id is 0. Any other combination gets the generic login-required text.
              if (membershipState2.selectedProduct != null && membershipState2.purchasable && membershipState2.accountId == 0L) {
                accountHint = MapUtil.string(R.string.shrunk_overlay_login_to_buy, composer);
              } else {
                accountHint = MapUtil.string(R.string.shrunk_overlay_login_required, composer);
              }
              boolean z6 = onAction != null;
              OverlayUi.hintText(OverlayUi.withLoginHint(accountHint, MapUtil.string(R.string.shrunk_overlay_login_scan_hint, composer), z6), composer, 0);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(979395336);
              int minutes = loginMinutes;
              Pair minutesPitch = new Pair(R.string.shrunk_overlay_login_required_minutes, PitchKeys.LOGIN_PITCH_PURCHASE_MINUTES);
              Pair hoursPitch = new Pair(R.string.shrunk_overlay_login_required_hours, PitchKeys.LOGIN_PITCH_PURCHASE_HOURS);
              Pair pair4;
              // The same split applies here as in the login-scan branch: 180 minutes shows as 3
              // hours, and 45 minutes stays as 45 minutes.
              if (minutes % 60 == 0) {
                pair4 = new Pair(hoursPitch, minutes / 60);
              } else {
                pair4 = new Pair(minutesPitch, loginMinutes);
              }
              Pair pitch2 = (Pair) pair4.getFirst();
              int intValue4 = ((Number) pair4.getSecond()).intValue();
              QuotaPeriodCopy copy = ((MembershipOverlayState) stateHolder.getValue()).quotaPeriodCopy;
              if (copy != null) {
                upgradePlanName = copy.format((PitchKeys) pitch2.getSecond(), isMember, intValue4);
              } else {
                upgradePlanName = null;
              }
              String remaining2 = MapUtil.format(((Number) pitch2.getFirst()).intValue(), new Object[]{intValue4}, composer);
              // The guide text falls back to the purchase login hint when there is no action slot.
              String n = MapUtil.string(onAction == null ? R.string.shrunk_overlay_login_hint : scanHint, composer);
              if (upgradePlanName != null) {
                remaining2 = upgradePlanName;
              }
              OverlayUi.hintText(remaining2 + "\n" + n, composer, 0);
              composer.endReplaceGroup();
            }
            if (onAction == null) {
              composer.startReplaceGroup(980329055);
              composer.endReplaceGroup();
            } else {
              SystemUtils.layoutAndBind(12.0f, 980329056, composer, composer, modifier);
              onAction.invoke(composer, 0);
              composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, ConfirmingState.INSTANCE)) {
            composer.startReplaceGroup(170178639);
            OverlayUi.hintTextRes(R.string.membership_payment_confirming, composer, 0);
            composer.endReplaceGroup();
          } else if (ArgListsKt.areEqual(state, ExpiredState.INSTANCE)) {
            composer.startReplaceGroup(170182824);
            OverlayUi.hintTextRes(R.string.shrunk_overlay_expired, composer, 0);
            composer.endReplaceGroup();
          } else if (state instanceof ErrorState) {
            composer.startReplaceGroup(170186879);
            String str2 = ((ErrorState) state).code;
            // Starts as the "products unavailable" text, which both product codes keep because
            // their cases only break.
            int i2 = R.string.shrunk_overlay_error_products_unavailable;
            // Switching on a String throws NullPointerException when the code is null. A code
            // missing from the cases falls to the unknown-error text.
            switch (str2) {
              case "network_failure":
                i2 = R.string.shrunk_overlay_error_network;
                break;
              case "too_many_requests":
                i2 = R.string.membership_scan_to_pay_error_too_many_requests;
                break;
              case "channel_mismatch":
                i2 = R.string.shrunk_overlay_error_channel_mismatch;
                break;
              // Both "order_closed" and "order_not_found" map to the same order-unavailable text.
              case "order_closed":
                i2 = R.string.shrunk_overlay_error_order_unavailable;
                break;
              case "purchase_disabled":
                i2 = R.string.shrunk_overlay_error_purchase_disabled;
                break;
              case "product_unavailable":
                break;
              case "unsupported_channel":
                i2 = R.string.shrunk_overlay_error_unsupported_channel;
                break;
              case "order_not_found":
                i2 = R.string.shrunk_overlay_error_order_unavailable;
                break;
              case "products_unavailable":
                break;
              case "payment_provider_unavailable":
                i2 = R.string.shrunk_overlay_error_payment_provider_unavailable;
                break;
              default:
                i2 = R.string.shrunk_overlay_error_unknown;
                break;
            }
            OverlayUi.hintTextRes(i2, composer, 0);
            composer.endReplaceGroup();
          } else {
            // Any state type not handled above is rejected by throwing the exception built here.
            throw InvalidComposerState.create(composer, 169938773, false);
          }
          composer.endReplaceGroup();
        }
        // An optional notice resource drawn from the view-model state; a null result means no
        // notice is shown.
        Number n2 = MembershipTexts.noticeRes((MembershipOverlayState) stateHolder.getValue());
        if (n2 == null) {
          composer.startReplaceGroup(981345080);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(981345081);
          // The 16dp gap and the resolved text come back from one call, whose group is closed
          // after the text is drawn.
          String channelEmoji2 = SystemUtils.bindText(16.0f, n2.intValue(), composer, composer, modifier);
          TextStyle noticeStyle = QuietHours.typography(composer).bodyStyle;
          TextComposable.text(channelEmoji2, null, QuietHours.colors(composer).accentColor, null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 130042);
          composer.endReplaceGroup();
        }
        // The redeem hint requires an account and redeemable credit, and it is never shown in
        // login-scan mode.
        if (((MembershipOverlayState) stateHolder.getValue()).hasAccount && !isLoginScan && ((MembershipOverlayState) stateHolder.getValue()).canRedeem) {
          SystemUtils.layoutAndBind(24.0f, 982110316, composer, composer, modifier);
          String redeemHint = MapUtil.string(R.string.shrunk_overlay_redeem_hint, composer);
          TextStyle redeemStyle = QuietHours.typography(composer).captionStyle;
          TextComposable.text(redeemHint, null, QuietHours.colors(composer).secondaryColor, null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0, 0, redeemStyle, composer, 0, 0, 130042);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(982479340);
          composer.endReplaceGroup();
        }
        // Closes the group opened by the 16dp gap at the start of the visible-overlay body.
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(982497196);
        composer.endReplaceGroup();
      }
      // Closes the layout node started before the title, so every path through the body must end
      // its own groups before this call.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
