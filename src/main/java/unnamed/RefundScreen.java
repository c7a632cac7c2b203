/*
 * Composes a refund form. It remembers a coroutine scope and a RefundViewModel, built from the
 * session's billing client, id and name plus a shared preference store, then collects the view
 * model's state and renders one branch for it. Idle and error states show order id and amount
 * fields with back and submit buttons and any error text. The submitting state shows a progress
 * text, and success shows a result card with done and reset buttons. The $changed and dirty bit
 * masks follow the Compose runtime's restart and skipping convention.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.xingyuan.xingmucast.R;
import kotlinx.coroutines.CoroutineScope;

public abstract class RefundScreen {

    /**
     * Describes amounts of one to nine digits, optionally followed by a dot and one or two digits,
     * such as 120 or 120.50.
     */
    public static final AnimationTarget amountPattern = new AnimationTarget("\\d{1,9}(\\.\\d{1,2})?");

    /**
     * The navigator is invoked by the back, done and title bar actions, and paddingValues is the
     * first argument to the back handler. The modifier parameter is never applied to the layout;
     * it is only handed back to the restart lambda when composition is skipped.
     */
    public static final void renderRefundScreen(SessionFactory sessionMetadata, ZeroArgFunction navigator, ModifierChain modifier, boolean paddingValues, Composer $composer, int $changed) {
		// These getClass calls act as null checks, so a null sessionMetadata or navigator throws
		// NullPointerException before any group is opened.
		sessionMetadata.getClass();
		navigator.getClass();
		$composer.startRestartGroup(455310160);
		int dirty0;
		// If the caller left the sessionMetadata slot (bits 1 to 3) at zero, the composer compares
		// the value itself: 4 marks it changed and 2 unchanged, and bit 8 selects instance
		// comparison.
		if (($changed & 6) == 0) {
			dirty0 = ((($changed & 8) == 0 ? $composer.changed(sessionMetadata) : $composer.changedInstance(sessionMetadata)) ? 4 : 2) | $changed;
		} else {
			dirty0 = $changed;
		}
		// Navigator uses the slot at bits 4 to 6, with 32 for changed and 16 for unchanged. 0x180
		// fills the modifier slot without any comparison because modifier is never read here.
		int dirty1 = (($changed & 0x30) == 0 ? dirty0 | ($composer.changedInstance(navigator) ? 32 : 16) : dirty0) | 0x180;
		// paddingValues uses the slot at bits 10 to 12, with 2048 for changed and 1024 for
		// unchanged.
		int dirty = ($changed & 0xc00) == 0 ? dirty1 | ($composer.changed(paddingValues) ? 2048 : 1024) : dirty1;
		ModifierChain restartModifier;
		// The second argument is false only when bit 0 is clear and the unchanged bit (2, 16, 128,
		// 1024) of every slot is set, so dirty & 0x493 equals 0x492 (1170). If navigator changed,
		// its slot holds 32 instead of 16, the masked value lacks 16, and the body runs.
		if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			// This empty modifier is the base for every modifier chain built below, and it is also
			// the modifier passed to the restart lambda after a full composition.
			ModifierChain layoutDirection = ModifierChain.EMPTY;
			// The scope is created only while its remembered slot still holds EMPTY, so later
			// recompositions reuse the same scope.
			Object scopeValue = $composer.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			if (scopeValue == empty) {
				scopeValue = ArgListsKt.createScope($composer);
				$composer.updateRememberedValue(scopeValue);
			}
			CoroutineScope scope = (CoroutineScope) scopeValue;
			Context context = (Context) $composer.consume(ContextKey.localContext);
			// Gives 1 when the sessionMetadata slot reads 4, or when bit 8 is set and the composer
			// reports a change. A new view model is then built instead of reusing the remembered
			// one.
			int sessionChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.changed(sessionMetadata)) ? 0 : 1;
			Object vmValue = $composer.rememberedValue();
			if (sessionChanged != 0 || vmValue == empty) {
				Object lock = PreferenceStore.LOCK;
				// Preferences are fetched on every rebuild, even when the shared store already
				// exists.
				SharedPreferences preferences = ComposerUtils.defaultPreferences(context);
				PreferenceStore store = PreferenceStore.instance;
				// shared store is created once, guarded by double-checked locking
				if (store == null) {
					synchronized (lock) {
						// Reading the instance again under the lock stops two callers that both
						// saw null from each creating a store.
						store = PreferenceStore.instance;
						if (store == null) {
							PreferenceReader reader = new PreferenceReader(preferences);
							PreferenceWriter writer = new PreferenceWriter(preferences);
							store = new PreferenceStore(reader, writer);
							PreferenceStore.instance = store;
						}
					}
				}
				scope.getClass();
				BillingApiClient service = sessionMetadata.codec;
				RefundRepository repository = new RefundRepository(service);
				long id = sessionMetadata.sessionId;
				String label = sessionMetadata.name;
				// Each rebuild creates a new repository and view model, but both share the single
				// process-wide store.
				vmValue = new RefundViewModel(scope, repository, id, label, store);
				$composer.updateRememberedValue(vmValue);
			}
			RefundViewModel vm = (RefundViewModel) vmValue;
			// The current UI state is read through this value in the branches below, so
			// composition follows changes to vm.state.
			StateValue uiState$delegate = MapUtil.collectAsState(vm.state, $composer, 0);
			int navigatorFlags = dirty & 0x70;
			// The back handler takes paddingValues first and navigator second. Its flags move
			// paddingValues' slot down to slot 0 and keep navigator in slot 1, so dirty bit 2048
			// becomes 4.
			OverlayUtils.backHandler(paddingValues, navigator, $composer, dirty >> 9 & 0xe | navigatorFlags, 0);
			Object focusValue = $composer.rememberedValue();
			// This focus requester is shared by the order id field, the submitting text and the
			// done button.
			FocusRequestHandle focusRequester = (FocusRequestHandle) (focusValue == empty ? FocusRequestHandle.rememberNew($composer) : focusValue);
			// The effect's key is the concrete class of the current state, so the key changes only
			// when the state moves to another class, such as idle to success, not when fields
			// inside one state change.
			Object kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((RefundUiState) uiState$delegate.getValue()).getClass());
			Object effectValue = $composer.rememberedValue();
			if (effectValue == empty) {
				effectValue = new FocusRequestEffect(focusRequester, null, (byte) 1);
				$composer.updateRememberedValue(effectValue);
			}
			ArgListsKt.launchedEffect((TwoArgFunction) effectValue, $composer, kClass);
			// Both field values are kept with rememberSaveable with no inputs. StateInitializer
			// kinds 1 and 2 provide the initial values for the order id and the amount.
			Object[] objects = new Object[0];
			Object orderIdInit = $composer.rememberedValue();
			if (orderIdInit == empty) {
				orderIdInit = new StateInitializer((byte) 1);
				$composer.updateRememberedValue(orderIdInit);
			}
			MutableStateHolder orderIdState = (MutableStateHolder) MathUtils.rememberSaveable(objects, (ZeroArgFunction) orderIdInit, $composer, 48);
			Object[] objects2 = new Object[0];
			Object amountInit = $composer.rememberedValue();
			if (amountInit == empty) {
				amountInit = new StateInitializer((byte) 2);
				$composer.updateRememberedValue(amountInit);
			}
			MutableStateHolder amountState = (MutableStateHolder) MathUtils.rememberSaveable(objects2, (ZeroArgFunction) amountInit, $composer, 48);
			// Holds a nullable string resource id, starting as null. The submit action receives
			// this holder, and the error text below is shown only while it is non-null.
			Object errorValue = $composer.rememberedValue();
			if (errorValue == empty) {
				errorValue = StateFactory.mutableStateOf(null);
				$composer.updateRememberedValue(errorValue);
			}
			StateValue networkError = (MutableStateHolder) errorValue;
			// The submit action is rebuilt whenever either field holder or the view model instance
			// changes, so it captures the current holders.
			boolean submitInvalid = $composer.changed(orderIdState) | $composer.changed(amountState) | $composer.changedInstance(vm);
			Object submitValue = $composer.rememberedValue();
			if (submitInvalid || submitValue == empty) {
				submitValue = new SubmitRefundAction(vm, orderIdState, networkError, amountState, (byte) 0);
				$composer.updateRememberedValue(submitValue);
			}
			ZeroArgFunction onSubmit = (ZeroArgFunction) submitValue;
			// The outer column fills the width and scrolls vertically; it holds the title bar and
			// the content column.
			ModifierChain scrollModifier = Closer.verticalScroll(SizeModifiers.fillMaxWidth(layoutDirection, 1.0F), Closer.rememberScrollState($composer), true);
			PaintRef top = IdleState.top;
			AlignmentSpec start = MutationPolicy.start;
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
			// Every layout node below follows the same order: start the node, create it when
			// inserting or reuse it otherwise, then set measure policy, locals, key hash and
			// modifier.
			int keyHash = Long.hashCode($composer.compoundKeyHash);
			LocalMap locals = $composer.currentLocalMap();
			ModifierChain materialized = ModifierBuilder.materialize($composer, scrollModifier);
			LayoutNode2.nodeFactory.getClass();
			ZeroArgFunction factory = LayoutNode2.nodeFactory;
			$composer.startNode();
			if ($composer.inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			KindedSelector setMeasurePolicy = MutationPolicy.policyKind7;
			ComposerUtils.set(setMeasurePolicy, $composer, columnPolicy);
			KindedSelector setLocals = MutationPolicy.policyKind6;
			ComposerUtils.set(setLocals, $composer, locals);
			Integer keyHashValue = keyHash;
			KindedSelector setKeyHash = MutationPolicy.policyKind8;
			ComposerUtils.set(setKeyHash, $composer, keyHashValue);
			// Only this outer node calls reconcileNode between the key hash and the modifier; the
			// inner nodes set the key hash through setCompositeKeyHash.
			ComposerUtils.reconcileNode($composer);
			KindedSelector setModifier = MutationPolicy.policyKind5;
			ComposerUtils.set(setModifier, $composer, materialized);
			TopBars.titleBar(MapUtil.stringResource(R.string.admin_refund_title, $composer), navigator, null, null, null, null, $composer, navigatorFlags, 60);

			ModifierChain contentModifier = OverlayUtils.padding(layoutDirection, 16.0F, 16.0F, 16.0F, 24.0F);
			ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
			int contentKeyHash = Long.hashCode($composer.compoundKeyHash);
			LocalMap contentLocals = $composer.currentLocalMap();
			ModifierChain contentMaterialized = ModifierBuilder.materialize($composer, contentModifier);
			$composer.startNode();
			if ($composer.inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			ComposerUtils.set(setMeasurePolicy, $composer, contentPolicy);
			ComposerUtils.set(setLocals, $composer, contentLocals);
			ComposerUtils.setCompositeKeyHash(contentKeyHash, $composer, setKeyHash, $composer);
			ComposerUtils.set(setModifier, $composer, contentMaterialized);
			RefundUiState state = (RefundUiState) uiState$delegate.getValue();
			// Idle and error states share the form branch in the else block below. Submitting and
			// success each get their own group, and any other state class throws
			// InvalidComposerState.
			if (!ArgListsKt.areEqual(state, RefundIdle.INSTANCE) && !(state instanceof RefundError)) {
				if (ArgListsKt.areEqual(state, RefundSubmitting.INSTANCE)) {
					// Each branch has a distinct replace-group key, so switching branches replaces
					// the previous branch's slots instead of reusing them.
					$composer.startReplaceGroup(-1487349793);
					String text6 = MapUtil.stringResource(R.string.admin_refund_submitting, $composer);
					long submittingColor = ((m60) $composer.consume(ThemeColors.primaryKey)).s;
					// The progress text carries the shared focus requester, so focus has a target
					// while the form buttons are gone.
					TextComposable.text(text6, OverlayUtils.semantics(ColorKt.focusRequester(layoutDirection, focusRequester), true, null), submittingColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							$composer, 0, 0, 262136);
					$composer.endReplaceGroup();
				} else {
					if (!(state instanceof RefundSuccess)) {
						throw InvalidComposerState.create($composer, 644682111, false);
					}
					$composer.startReplaceGroup(-1486864209);
					ModifierChain successfulTransactionModifier = SizeModifiers.fillMaxWidth(layoutDirection, 1.0F);
					RefundSuccess success = (RefundSuccess) state;
					SurfaceCard.card(successfulTransactionModifier, 0.0F, false, 0L, null, ArgListsKt.rememberComposableLambda(-593997232, new SuccessContent(success, (byte) 2), $composer), $composer, 196614, 30);
					BlankSpace.place($composer, SizeModifiers.height(layoutDirection, 16.0F));
					ArrangementAlignment alignment = new ArrangementAlignment((byte) 22);
					RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, alignment), MutationPolicy.centerVertically, $composer, 0);
					int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
					LocalMap rowLocals = $composer.currentLocalMap();
					ModifierChain rowMaterialized = ModifierBuilder.materialize($composer, layoutDirection);
					$composer.startNode();
					if ($composer.inserting) {
						$composer.createNode(factory);
					} else {
						$composer.useNode();
					}
					ComposerUtils.set(setMeasurePolicy, $composer, rowPolicy);
					ComposerUtils.set(setLocals, $composer, rowLocals);
					ComposerUtils.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
					ComposerUtils.set(setModifier, $composer, rowMaterialized);
					// Done invokes navigator directly and carries the shared focus requester. Its
					// flags move navigator's slot from bits 4 to 6 down to bits 1 to 3, so 32
					// becomes 4.
					ActionButton.button(navigator, ComposeUtils2.dpadFocusable(ColorKt.focusRequester(layoutDirection, focusRequester), null, 0L, $composer, 0, 7), false, null, null, null, RefundButtonLabels.doneLabel, $composer,
							dirty >> 3 & 0xe | 0x180000, 60);
					// The reset action is rebuilt under the same conditions as the submit action,
					// from the view model and both field holders.
					boolean resetInvalid = $composer.changed(orderIdState) | $composer.changed(amountState) | $composer.changedInstance(vm);
					Object resetValue = $composer.rememberedValue();
					if (resetInvalid || resetValue == empty) {
						resetValue = new RefundResetAction(vm, orderIdState, amountState);
						$composer.updateRememberedValue(resetValue);
					}
					ActionButton.button((ZeroArgFunction) resetValue, ComposeUtils2.dpadFocusable(layoutDirection, null, 0L, $composer, 6, 7), false, null, null, null, RefundButtonLabels.resetLabel, $composer, 1572864, 60);
					$composer.endNode();
					$composer.endReplaceGroup();
				}
			} else {
				$composer.startReplaceGroup(-1489745101);
				Object submitFocusValue = $composer.rememberedValue();
				// This second focus requester belongs only to the submit button; the amount
				// field's done action moves focus to it.
				FocusRequestHandle submitFocus = (FocusRequestHandle) (submitFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : submitFocusValue);
				String orderId = (String) orderIdState.getValue();
				boolean orderIdChanged = $composer.changed(orderIdState);
				Object orderIdSetter = $composer.rememberedValue();
				if (orderIdChanged || orderIdSetter == empty) {
					orderIdSetter = new StateSetter(orderIdState, (byte) 3);
					$composer.updateRememberedValue(orderIdSetter);
				}
				// The order id field carries the shared focus requester, so the effect can move
				// focus onto the form.
				ErrorFormatter.textField(orderId, (OneArgFunction) orderIdSetter, MapUtil.stringResource(R.string.admin_refund_order_id_label, $composer),
						MapUtil.stringResource(R.string.admin_refund_order_id_hint, $composer), 6, null, focusRequester, null, false, 0, $composer, 1794048, 0,
						8064);
				BlankSpace.place($composer, SizeModifiers.height(layoutDirection, 16.0F));
				String amount = (String) amountState.getValue();
				boolean amountChanged = $composer.changed(amountState);
				Object amountSetter = $composer.rememberedValue();
				if (amountChanged || amountSetter == empty) {
					amountSetter = new StateSetter(amountState, (byte) 4);
					$composer.updateRememberedValue(amountSetter);
				}
				OneArgFunction onAmountChange = (OneArgFunction) amountSetter;
				String amountLabel = MapUtil.stringResource(R.string.admin_refund_amount_label, $composer);
				String amountHint = MapUtil.stringResource(R.string.admin_refund_amount_hint, $composer);
				// moves focus to the submit button when the amount field is done
				Object focusSubmit = $composer.rememberedValue();
				if (focusSubmit == empty) {
					focusSubmit = new FocusTrigger(submitFocus);
					$composer.updateRememberedValue(focusSubmit);
				}
				ErrorFormatter.textField(amount, onAmountChange, amountLabel, amountHint, 7, (ZeroArgFunction) focusSubmit, null, null, false, 0, $composer, 1794048, 0, 8064);
				BlankSpace.place($composer, SizeModifiers.height(layoutDirection, 16.0F));
				ArrangementAlignment alignment = new ArrangementAlignment((byte) 22);
				RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, alignment), MutationPolicy.centerVertically, $composer, 0);
				int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
				LocalMap rowLocals = $composer.currentLocalMap();
				ModifierChain rowMaterialized = ModifierBuilder.materialize($composer, layoutDirection);
				$composer.startNode();
				if ($composer.inserting) {
					$composer.createNode(factory);
				} else {
					$composer.useNode();
				}
				ComposerUtils.set(setMeasurePolicy, $composer, rowPolicy);
				ComposerUtils.set(setLocals, $composer, rowLocals);
				ComposerUtils.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
				ComposerUtils.set(setModifier, $composer, rowMaterialized);
				// Back reuses navigator with the same slot shift as the done button.
				ActionButton.button(navigator, ComposeUtils2.dpadFocusable(layoutDirection, null, 0L, $composer, 6, 7), false, null, null, null, RefundButtonLabels.backLabel, $composer, dirty >> 3 & 0xe | 0x180000, 60);
				ActionButton.button(onSubmit, ComposeUtils2.dpadFocusable(ColorKt.focusRequester(layoutDirection, submitFocus), null, 0L, $composer, 0, 7), false, null, null, null, RefundButtonLabels.submitLabel, $composer, 1572864, 60);
				$composer.endNode();
				// The local network error is checked before any RefundError message, so both texts
				// can appear together.
				Number errorRes = (Integer) networkError.getValue();
				if (errorRes == null) {
					$composer.startReplaceGroup(-1487888109);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceGroup(-1487888108);
					TextComposable.text(SystemUtils.bindText(8.0F, errorRes.intValue(), $composer, $composer, layoutDirection), null, ((m60) $composer.consume(ThemeColors.primaryKey)).w, null, 0L,
							null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
					$composer.endReplaceGroup();
				}
				// Known error codes map to their own strings, each in a separate group key. Any
				// other code is inserted into the generic message, so "timeout" produces the
				// generic text formatted with timeout. A null errorCode would throw
				// NullPointerException at the switch.
				if (state instanceof RefundError) {
					SystemUtils.layoutAndBind(8.0F, -1487633381, $composer, $composer, layoutDirection);
					String errorKey = ((RefundError) state).errorCode;
					int groupKey;
					int messageRes;
					String errorMessage;
					switch (errorKey) {
						case "refund_exceeds_paid":
							groupKey = 1805395355;
							messageRes = R.string.admin_refund_error_exceeds_paid;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						case "network_failure":
							groupKey = 1805407926;
							messageRes = R.string.admin_refund_error_network;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						case "order_not_paid":
							groupKey = 1805392541;
							messageRes = R.string.admin_refund_error_order_not_paid;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						case "order_not_found":
							groupKey = 1805389854;
							messageRes = R.string.admin_refund_error_order_not_found;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						case "payment_provider_unavailable":
							groupKey = 1805398403;
							messageRes = R.string.admin_refund_error_provider_unavailable;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						case "refund_unsupported_channel":
							groupKey = 1805404290;
							messageRes = R.string.admin_refund_error_unsupported_channel;
							errorMessage = MapUtil.stringResourceInGroup($composer, groupKey, messageRes, $composer, false);
							break;
						default:
							$composer.startReplaceGroup(1805409980);
							errorMessage = MapUtil.stringResource(R.string.admin_refund_error_generic, new Object[]{errorKey}, $composer);
							$composer.endReplaceGroup();
							break;
					}
					TextComposable.text(errorMessage, null, ((m60) $composer.consume(ThemeColors.primaryKey)).w, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
							262138);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceGroup(-1487445986);
					$composer.endReplaceGroup();
				}
				$composer.endReplaceGroup();
			}
			// These calls close the content column and then the outer column, in reverse order of
			// opening.
			$composer.endNode();
			$composer.endNode();
			restartModifier = layoutDirection;
		} else {
			$composer.skipToGroupEnd();
			restartModifier = modifier;
		}
		// When a scope is returned, its block re-invokes the screen with the original arguments
		// and $changed and with the modifier chosen above.
		ScopeUpdate scopeUpdate = $composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new RefundScreenRestart(sessionMetadata, navigator, restartModifier, paddingValues, $changed);
		}
	}
}
