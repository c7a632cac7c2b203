/*
 * Packs many single-argument callbacks into one class. The mode byte fixed at construction selects
 * the branch that invoke runs, and the stored target is cast to the type that branch expects.
 * Modes 0 to 28 each have their own case, and any other mode runs the default branch. Most
 * branches act on the target and return Unit.INSTANCE, while some return a Boolean, a Float, an
 * adjusted item or the target's own result. A target or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import io.github.torlabex.airplay.ui.gestures.VolumeState$handleLifecycle$1$receiver$1;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class SwitchFunction implements OneArgFunction {
    public final byte mode;
    public final Object target;

    /**
     * The second object is not stored; only obj becomes the target.
     */
    public SwitchFunction(Object obj, Object obj2, byte mode) {
        this.mode = mode;
        target = obj;
    }

    public SwitchFunction(Object obj, byte mode) {
        this.mode = mode;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 only fires the trigger. The draw scope is still cast, so a wrong type
                // throws, but it is otherwise unused.
                DrawTrigger trigger = (DrawTrigger) this.target;
                DrawScope drawingScope = (DrawScope) obj;
                trigger.fire();
                return Unit.INSTANCE;
            case 1:
                // Mode 1 returns whatever the resolver yields for the Integer argument.
                return ((IntResolver) this.target).resolve((Integer) obj);
            case 2:
                // Mode 2 finishes with null whatever the error was, so the error is dropped after
                // its cast.
                CompletionTarget completion = (CompletionTarget) this.target;
                Throwable error = (Throwable) obj;
                completion.finish(null);
                return Unit.INSTANCE;
            case 3:
                // Mode 3 recomputes the flag from command 9 on every frame event; the frame itself
                // is only null-checked.
                CommandFlagState commandFlagState = (CommandFlagState) this.target;
                ((MediaFrame) obj).getClass();
                commandFlagState.enabled.setValue(Boolean.valueOf(commandFlagState.player.hasCommand(9)));
                return Unit.INSTANCE;
            case 4:
                // Mode 4 launches a ViewModelJob, tagged 8, for the non-null string on the
                // background dispatcher inside the view model's scope, and returns without
                // waiting.
                MainViewModel mainViewModel = (MainViewModel) this.target;
                String str = (String) obj;
                str.getClass();
                mainViewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = ViewUtils.scopeOf(mainViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherPool.background;
                Coroutines2.launch(scope, DispatcherPool.background, new ViewModelJob(mainViewModel, str, null, (byte) 8), 2);
                return Unit.INSTANCE;
            case 5:
                SessionGate gate = (SessionGate) this.target;
                MediaFrame frame = (MediaFrame) obj;
                frame.getClass();
                MediaFrame player = gate.host;
                String text = Assertions2.text;
                int r = player.getState();
                // z2 becomes true when command 16 is absent, or when the timeline is non-empty and
                // the current window carries a media item.
                boolean z = false;
                boolean z2;
                if (player.hasCommand(16)) {
                    ScrollResult timeline = player.getTimeline();
                    z2 = !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), player.window, 0L).mediaItem != null;
                } else {
                    z2 = true;
                }
                boolean y = player.hasCommand(1);
                // busy needs z2 plus one route: command 1 alone, state 1 with command 2, or state
                // 4 with command 4. For example, state 4 with only commands 4 and 16 and a current
                // media item gives true.
                boolean z3 = r == 1 && player.hasCommand(2);
                boolean z4 = r == 4 && player.hasCommand(4);
                if (z2 && (y || z3 || z4)) {
                    z = true;
                }
                gate.busy.setValue(Boolean.valueOf(z));
                // ready is computed separately by Assertions2.canPlay and does not depend on busy.
                gate.ready.setValue(Boolean.valueOf(Assertions2.canPlay(player)));
                return Unit.INSTANCE;
            // Mode 6 forwards the motion event to the holder's current handler.
            case 6:
                ((MotionListener) ((MotionHandlerHolder) this.target).getHandler()).invoke((MotionEvent) obj);
                return Unit.INSTANCE;
            case 7:
                ModifierChain contentState = (ModifierChain) this.target;
                NodeVisitor nodeVisitor = (NodeVisitor) obj;
                nodeVisitor.getClass();
                // Active exactly when the chain is not the EMPTY instance; this is a reference
                // comparison, not equals.
                nodeVisitor.setActive(contentState != ModifierChain.EMPTY);
                return Unit.INSTANCE;
            case 8:
                // Mode 8 mirrors mode 3, but for command 7.
                CommandToggleState commandToggleState = (CommandToggleState) this.target;
                ((MediaFrame) obj).getClass();
                commandToggleState.enabled.setValue(Boolean.valueOf(commandToggleState.player.hasCommand(7)));
                return Unit.INSTANCE;
            case 9:
                // Mode 9 checks the frame only for null and asks the target to refresh.
                PlayerRefreshTarget seekController = (PlayerRefreshTarget) this.target;
                ((MediaFrame) obj).getClass();
                seekController.refresh();
                return Unit.INSTANCE;
            case 10:
                ClockKey clockKey = (ClockKey) this.target;
                SequencedItem item = (SequencedItem) obj;
                item.getClass();
                // Returns a boxed Boolean that is true when the item's owner started at the key's
                // id.
                return item.owner.startedAt == clockKey.id;
            case 11:
                PlaybackClock clock = (PlaybackClock) this.target;
                SequencedItem item2 = (SequencedItem) obj;
                item2.getClass();
                // Same test as mode 10, but against the clock's own startedAt, so items from any
                // clock with an equal start also match.
                return item2.owner.startedAt == clock.startedAt;
            case 12:
                ((ValueConsumer) this.target).accept((ValueEvent) obj);
                return Unit.INSTANCE;
            case 13:
                SharedPreferences preferences = (SharedPreferences) this.target;
                String value = (String) obj;
                SharedPreferences.Editor editor = preferences.edit();
                // A null value deletes the key instead of storing null. apply writes in the
                // background and reports no failure.
                if (value == null) {
                    editor.remove("admin_refund_idempotency_slot");
                } else {
                    editor.putString("admin_refund_idempotency_slot", value);
                }
                editor.apply();
                return Unit.INSTANCE;
            case 14:
                Object obj2 = this.target;
                ItemFilter filter = ((FilterHolder) obj2).filter;
                // With no filter, every item is accepted.
                return Boolean.valueOf(filter != null ? filter.accepts(obj) : true);
            case 15:
                HitTester hitTester = (HitTester) this.target;
                TouchTarget touchTarget = (TouchTarget) obj;
                // The touch target fires only when its position lies inside the hit tester.
                if (hitTester.contains(touchTarget.position)) {
                    touchTarget.trigger();
                }
                return Unit.INSTANCE;
            case 16:
                // Mode 16 appends the provider's value to the list and always returns TRUE; a
                // non-Float value fails the cast.
                ValueProvider provider = (ValueProvider) this.target;
                ((List) obj).add((Float) provider.invoke());
                return Boolean.TRUE;
            case 17:
                TwoArgFunction predicate = (com.efs.sdk.memleaksdk.monitor.internal.h4) this.target;
                Pair pair = (Pair) obj;
                pair.getClass();
                // The pair is unpacked into the two-argument predicate. A null result throws at
                // booleanValue before anything is returned.
                Boolean bool = (Boolean) predicate.invoke(pair.getFirst(), pair.getSecond());
                bool.booleanValue();
                return bool;
            case 18:
                MainViewModel mainViewModel2 = (MainViewModel) this.target;
                String str3 = (String) obj;
                str3.getClass();
                // Mode 18 applies the parsed option to the appearance state first, then persists
                // its key under "appearance" so it outlives the view model.
                AppearanceOption option = ContentColor.parse(str3);
                mainViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow appearanceState = mainViewModel2.getMutableAppearance();
                appearanceState.getClass();
                appearanceState.setValue(option);
                mainViewModel2.getPrefs().edit().putString("appearance", option.key).apply();
                return Unit.INSTANCE;
            // Mode 19 passes the unboxed Boolean to the latency setting; a null argument throws on
            // unboxing.
            case 19:
                ((MainViewModel) ((SettingsOwner) this.target)).audioLatencySetting.update(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 20:
                PendingAction action = (PendingAction) this.target;
                b71 signal = (b71) obj;
                signal.getClass();
                // The action runs only when the signal's b() is true.
                if (signal.b()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                TwoArgFunction callback = (TwoArgFunction) this.target;
                AnimationFrame animation = (AnimationFrame) obj;
                Serializer serializer = Coroutines2.serializer;
                // The velocity vector is decoded by the shared serializer before both values go to
                // the callback.
                callback.invoke(animation.value, serializer.decode.invoke(animation.velocityVector));
                return Unit.INSTANCE;
            case 22:
                Drawable drawable = (Drawable) this.target;
                DrawScope drawingScope2 = (DrawScope) obj;
                // Bounds run from the origin to the draw size, with each float cut toward zero, so
                // a size of 99.7 by 50.2 gives bounds of 99 by 50.
                DrawCommands canvasWrapper = drawingScope2.getDrawContext().getCanvas();
                // The packed size holds the width bits in the high half and the height bits in the low half.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope2.d() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope2.d() & 0xFFFFFFFFL)));
                // The drawable paints onto the native canvas that sits under the draw scope's
                // canvas wrapper.
                Canvas canvas = CanvasInterop.toNative(canvasWrapper);
                drawable.draw(canvas);
                return Unit.INSTANCE;
            case 23:
                // Mode 23 runs the argument function with the config scope as its argument.
                ConfigScope configScope = (ConfigScope) this.target;
                ((OneArgFunction) obj).invoke(configScope);
                return Unit.INSTANCE;
            case 24:
                SwitchFunction inner = (SwitchFunction) this.target;
                ModifierFocusNode node = (ModifierFocusNode) obj;
                // Only context menu data nodes are accepted, and their menu data goes to the inner
                // function before TRUE is returned. Any other node reaches Check.fail, and null is
                // returned if that call comes back.
                if (node instanceof ContextMenuDataNode) {
                    inner.invoke(((ContextMenuDataNode) node).menuData);
                    return Boolean.TRUE;
                } else {
                    Check.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            case 25:
                ScrollBounds bounds = (ScrollBounds) this.target;
                float floatValue = ((Float) obj).floatValue();
                iw2 offsetState = bounds.offset;
                float floatValue2 = offsetState.g() + floatValue;
                iw2 maxState = bounds.max;
                // Clamp the delta so the offset stays within [0, max].
                if (floatValue2 > maxState.g()) {
                    floatValue = maxState.g() - offsetState.g();
                } else if (floatValue2 < 0.0f) {
                    floatValue = -offsetState.g();
                }
                // For example, offset 80, max 100 and delta 30 give 110, so the delta becomes 20
                // and the offset ends at 100. A delta of -90 becomes -80, and the offset ends at
                // 0. The applied delta is returned.
                offsetState.h(offsetState.g() + floatValue);
                return Float.valueOf(floatValue);
            case 26:
                Quadruple styles = (Quadruple) this.target;
                AnnotatedItem annotated = (AnnotatedItem) obj;
                // Mode 26 gives unstyled links the target styles through a copy. Links that
                // already carry styles and all other tags are returned unchanged.
                ItemTag tag = (ItemTag) annotated.item;
                if (tag instanceof TaggedLink) {
                    TaggedLink taggedLink = (TaggedLink) tag;
                    if (taggedLink.styles == null) {
                        String str4 = taggedLink.target;
                        return AnnotatedItem.copy(annotated, new TaggedLink(str4, styles), 0, 14);
                    }
                }
                if (tag instanceof AddressLink) {
                    AddressLink addressLink = (AddressLink) tag;
                    if (addressLink.styles == null) {
                        String str5 = addressLink.target;
                        return AnnotatedItem.copy(annotated, new AddressLink(str5, styles), 0, 14);
                    }
                }
                return annotated;
            case 27:
                Event stateEvent = (Event) this.target;
                Boolean bool2 = ((ToggleNode) ((NodeElement) obj)).getChecked();
                // A null checked value leaves the event untouched and returns FALSE; otherwise the
                // On or Off state is set and TRUE is returned.
                if (bool2 != null) {
                    ToggleableState toggleValue = bool2.booleanValue() ? ToggleableState.On : ToggleableState.Off;
                    PropertyKey[] keys = KeyTable.keys;
                    AccessibilityKey toggleKey = KeyTable.toggleableState;
                    PropertyKey property = KeyTable.keys[26];
                    toggleKey.getClass();
                    stateEvent.set(toggleKey, toggleValue);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 28:
                StateValue lazyState = (StateValue) this.target;
                LayerProperties layer = (LayerProperties) obj;
                layer.getClass();
                // The state is read once for alpha and again for scaleX, so both take its current
                // value.
                layer.setAlpha(((Number) lazyState.getValue()).floatValue());
                layer.setScaleX(((Number) lazyState.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                VolumeHandler monitor = (VolumeHandler) this.target;
                ((ActionScope) obj).getClass();
                monitor.getClass();
                // The default branch registers a receiver for volume-change broadcasts in the
                // monitor's context. It returns an ActionResult, tagged 6, holding the monitor and
                // the receiver.
                VolumeState$handleLifecycle$1$receiver$1 receiver = new VolumeState$handleLifecycle$1$receiver$1(monitor);
                ReceiverRegistry.register(monitor.context, receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), 4);
                return new ActionResult(monitor, receiver, (byte) 6);
        }
    }
}
