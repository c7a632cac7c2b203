/*
 * Draws a status row whose indicator, label and buttons follow the ServerState held in state. A
 * full-width outer row holds a weighted column, and that column holds an inner row with the
 * optional indicator and label and two action buttons. While the state is not RUNNING, an outlined
 * third button follows the column inside the outer row. Colors are picked per state ordinal and
 * animated, and click callbacks are remembered across recompositions. Nodes are opened with
 * startReusableNode and closed with endNode in strict nesting order.
 */
package unnamed;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * Status row content: a status indicator with its label, two action buttons,
 * and an outlined button that is shown while the state is not RUNNING.
 */
public final class CastStatusContent implements ComposableFunction {
  /**
   * When true, the row drops its horizontal padding and the indicator dot with its label is not
   * drawn.
   */
  public final boolean isCasting;
  /**
   * Goes on the first button while the state is RUNNING and on the outlined button otherwise.
   */
  public final ModifierElement iconModifier;
  /**
   * Passed to the outlined button's resume action; a new action is remembered whenever this
   * instance changes.
   */
  public final MainViewModel viewModel;
  public final MutableStateHolder state;
  /**
   * Chooses the label text for ordinal 1: the casting text when true, the ready text when false.
   */
  public final boolean isCastingNow;
  public final ModifierElement titleModifier;
  public final ModifierElement buttonModifier;
  public final MutableStateHolder onToggleClick;
  public final StateValue onStopClick;
  public final MutableStateHolder onPlayClick;
  public final MutableStateHolder onSettingsClick;

  public CastStatusContent(boolean isCasting, ModifierElement iconModifier, MainViewModel viewModel, MutableStateHolder state, boolean isCastingNow, ModifierElement titleModifier, ModifierElement buttonModifier, MutableStateHolder onToggleClick, MutableStateHolder onStopClick, MutableStateHolder onPlayClick, MutableStateHolder onSettingsClick) {
    this.isCasting = isCasting;
    this.iconModifier = iconModifier;
    this.viewModel = viewModel;
    this.state = state;
    this.isCastingNow = isCastingNow;
    this.titleModifier = titleModifier;
    this.buttonModifier = buttonModifier;
    this.onToggleClick = onToggleClick;
    this.onStopClick = onStopClick;
    this.onPlayClick = onPlayClick;
    this.onSettingsClick = onSettingsClick;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    Composer composer = (Composer) composerArg;
    int flags = (Integer) flagsArg;
    // shouldExecute receives bit 0 of flags and whether bits 0x11 differ from 16. When it returns
    // false, the whole group is skipped with skipToGroupEnd and nothing below runs.
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      ModifierChain modifier = si2.a;
      ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
      boolean casting = this.isCasting;
      // When not casting, the full-width modifier also gets symmetric padding of 12 and 0. While
      // casting, the row spans the full width with no padding.
      ModifierChain rowModifier = !casting ? OverlayUtils.paddingSymmetric(fullWidth, 12.0F, 0.0F, 2) : fullWidth;

      // outer row
      RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(IdleState.outerRowArrangement, MutationPolicy.horizontalBiasCenter, composer, 54);
      // The compound key hash, the local map and the materialized modifier are read before the
      // node starts. The set calls below then apply them to the node.
      int rowHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap rowScope = composer.currentLocalMap();
      ModifierChain rowContent = ModifierBuilder.materialize(composer, rowModifier);
      composer.startReusableNode();
      // While inserting, a new layout node is created from the factory; on recomposition, the
      // existing node at this position is reused instead.
      if (composer.inserting) {
        composer.createNode(LayoutNode2.nodeFactory);
      } else {
        composer.useNode();
      }

      // Applies the measure policy, local map, key hash and modifier to the node. The same four
      // steps repeat for the column and the inner row.
      ComposerUtils.set(MutationPolicy.policyKind7, composer, rowPolicy);
      ComposerUtils.set(MutationPolicy.policyKind6, composer, rowScope);
      ComposerUtils.set(MutationPolicy.policyKind8, composer, Integer.valueOf(rowHash));
      ComposerUtils.reconcileNode(composer);
      ComposerUtils.set(MutationPolicy.policyKind5, composer, rowContent);

      // weighted column
      LayoutWeight weight = new LayoutWeight(1.0F, false);
      // The column is materialized from a LayoutWeight of 1.0 rather than from the plain modifier,
      // so the outer row gives it a weighted share of its width.
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(IdleState.columnArrangement, MutationPolicy.verticalBiasStart, composer, 0);
      int columnHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap columnScope = composer.currentLocalMap();
      ModifierChain columnContent = ModifierBuilder.materialize(composer, weight);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(LayoutNode2.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposerUtils.set(MutationPolicy.policyKind7, composer, columnPolicy);
      ComposerUtils.set(MutationPolicy.policyKind6, composer, columnScope);
      ComposeHelpers.setCompoundHash(columnHash, composer, MutationPolicy.policyKind8, composer);
      ComposerUtils.set(MutationPolicy.policyKind5, composer, columnContent);

      // indicator color per state ordinal
      int ordinal = ((ServerState) this.state.getValue()).ordinal();
      long statusColor;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw ErrorFactory.invalidBranch(composer, 1070115687, false);
          }
          composer.startReplaceGroup(1070123123);
          statusColor = ComposeUtils.palette(composer).error;
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1070120279);
          statusColor = ComposeUtils.palette(composer).primary;
          composer.endReplaceGroup();
        }
      } else {
        composer.startReplaceGroup(1070125918);
        statusColor = ComposeUtils.palette(composer).neutral;
        composer.endReplaceGroup();
      }

      // The picked color goes through StateUtils.animate under the label "status". The indicator
      // reads this animated value, not statusColor directly.
      StateValue statusColorState = StateUtils.animate(statusColor, null, "status", composer, 384, 10);

      // label color per state ordinal
      int textOrdinal = ((ServerState) this.state.getValue()).ordinal();
      long textColor;
      if (textOrdinal != 0) {
        if (textOrdinal != 1) {
          if (textOrdinal != 2) {
            throw ErrorFactory.invalidBranch(composer, 1070132226, false);
          }
          composer.startReplaceGroup(1070138174);
          textColor = ComposeUtils.palette(composer).errorText;
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1070134978);
          textColor = ComposeUtils.palette(composer).primaryText;
          composer.endReplaceGroup();
        }
      } else {
        composer.startReplaceGroup(1070141310);
        textColor = ComposeUtils.palette(composer).neutral;
        composer.endReplaceGroup();
      }

      StateValue statusTextColorState = StateUtils.animate(textColor, null, "statusText", composer, 384, 10);

      // inner row
      RowMeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(IdleState.innerRowArrangement, MutationPolicy.horizontalBiasCenter, composer, 48);
      int innerHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap innerScope = composer.currentLocalMap();
      ModifierChain innerContent = ModifierBuilder.materialize(composer, modifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(LayoutNode2.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposerUtils.set(MutationPolicy.policyKind7, composer, innerRowPolicy);
      ComposerUtils.set(MutationPolicy.policyKind6, composer, innerScope);
      ComposeHelpers.setCompoundHash(innerHash, composer, MutationPolicy.policyKind8, composer);
      ComposerUtils.set(MutationPolicy.policyKind5, composer, innerContent);

      // Draws an 8-sized box in the animated status color with the default shape. It is followed
      // by a 7-wide spacer, the label, and a " · " separator.
      if (!casting) {
        composer.startReplaceGroup(-721788914);
        ShapeBox.draw(Closer.withBackground(SizeModifiers.size(modifier, 8.0F), ((Color) statusColorState.getValue()).value, CornerShapes.DEFAULT_SHAPE), composer, 0);
        EntitlementUtil.ApplyRememberKey(composer, SizeModifiers.width(modifier, 7.0F));
        // Ordinal 0 gives the stopped text, 1 gives the casting or ready text chosen by
        // isCastingNow, and 2 gives the error text; other ordinals throw.
        int labelOrdinal = ((ServerState) this.state.getValue()).ordinal();
        String label;
        if (labelOrdinal != 0) {
          if (labelOrdinal == 1) {
            composer.startReplaceGroup(1500753616);
            label = SystemStringRes.getString(this.isCastingNow ? R.string.notification_text_casting : R.string.receiver_ready, composer);
            composer.endReplaceGroup();
          } else {
            if (labelOrdinal != 2) {
              throw ErrorFactory.invalidBranch(composer, 1500748615, false);
            }
            label = MapUtil.stringResourceInGroup(composer, 1500761526, R.string.error_label, composer, false);
          }
        } else {
          label = MapUtil.stringResourceInGroup(composer, 1500764728, R.string.stopped_label, composer, false);
        }

        TextStyle labelStyle = ComposeUtils.fonts(composer).label;
        // The label is drawn in the animated text color with the label font, while the separator
        // uses the fixed neutral color.
        TextComposable.text(label, null, ((Color) statusTextColorState.getValue()).value, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
        TextStyle separatorStyle = ComposeUtils.fonts(composer).label;
        TextComposable.text(" \u00b7 ", null, ComposeUtils.palette(composer).neutral, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, separatorStyle, composer, 6, 0, 131066);
        composer.endReplaceGroup();
      } else {
        // The empty group keeps the group structure in step when the indicator branch is not
        // taken.
        composer.startReplaceGroup(-720249392);
        composer.endReplaceGroup();
      }

      // first button, also carrying the icon modifier while RUNNING
      pv2 firstPadding = new pv2(8.0F, 0.0F, 8.0F, 0.0F);
      ModifierChain titled = ModifierChain.then(modifier, this.titleModifier);
      ServerState current = (ServerState) this.state.getValue();
      ModifierElement icon = this.iconModifier;
      // The first button is made D-pad focusable with a rounded shape, and its modifier gains
      // iconModifier only when the state is RUNNING.
      ModifierChain firstButton = ComposeUtils2.dpadFocusable(current == ServerState.RUNNING ? ModifierChain.then(titled, icon) : titled, CornerShapes.rounded(), 0L, composer, 3072, 2);
      // The click callback wraps onToggleClick. It is created only when nothing is remembered yet,
      // and is then read back from the composer on later passes. The button's content is built
      // from onStopClick.
      Object toggle = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      if (toggle == empty) {
        toggle = new FlagCallback(this.onToggleClick, (byte) 16);
        composer.updateRememberedValue(toggle);
      }

      ZeroArgFunction toggleAction = (ZeroArgFunction) toggle;
      ComposableBlock toggleContent = ArgListsKt.rememberLambda(507994593, new UiRenderer(this.onStopClick, (byte) 11), composer);
      ActionButton.show(toggleAction, firstButton, false, TextType.TEXT, null, firstPadding, toggleContent, composer, 1575942, 20);
      // A 16-wide spacer separates the first and second buttons.
      EntitlementUtil.ApplyRememberKey(composer, SizeModifiers.width(modifier, 16.0F));

      // second button
      pv2 secondPadding = new pv2(8.0F, 0.0F, 8.0F, 0.0F);
      ModifierChain secondButton = ComposeUtils2.dpadFocusable(ModifierChain.then(modifier, this.buttonModifier), CornerShapes.rounded(), 0L, composer, 3072, 2);
      // Like the toggle, this callback wraps onPlayClick and is created only once. The button's
      // content comes from Closer.secondaryContent.
      Object play = composer.rememberedValue();
      if (play == empty) {
        play = new FlagCallback(this.onPlayClick, (byte) 17);
        composer.updateRememberedValue(play);
      }

      ActionButton.show((ZeroArgFunction) play, secondButton, false, TextType.TEXT, null, secondPadding, Closer.secondaryContent, composer, 1575942, 20);
      // The first endNode closes the inner row and the second closes the weighted column, so the
      // outlined button below lands directly in the outer row.
      composer.endNode();
      composer.endNode();

      // outlined button, only when not RUNNING
      ServerState latest = (ServerState) this.state.getValue();
      // The state is read again here; while it is not RUNNING, an outlined, D-pad focusable button
      // carrying iconModifier is added.
      if (latest != ServerState.RUNNING) {
        composer.startReplaceGroup(1030154313);
        CornerSet shape = CornerShapes.rounded();
        ModifierChain thirdButton = ComposeUtils2.dpadFocusable(ModifierChain.then(modifier, icon), shape, 0L, composer, 0, 6);
        MainViewModel model = this.viewModel;
        boolean changed = composer.changedInstance(model);
        Object resume = composer.rememberedValue();
        // The resume action is rebuilt when the view model instance changes or when nothing is
        // remembered yet. It combines the model with onSettingsClick.
        if (changed || resume == empty) {
          resume = new ResumeAction(model, this.onSettingsClick, (byte) 22);
          composer.updateRememberedValue(resume);
        }

        ZeroArgFunction resumeAction = (ZeroArgFunction) resume;
        ActionButton.show(resumeAction, thirdButton, false, TextType.OUTLINED, shape, null, Closer.outlinedContent, composer, 1575936, 36);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1031139338);
        composer.endReplaceGroup();
      }

      // Closes the outer row opened at the start.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
