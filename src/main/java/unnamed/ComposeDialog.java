/*
 * Hosts dialog content in a platform dialog window tied to an owner view, and keeps the window's
 * settings and dismissal behaviour in step with a DialogProperties value. The constructor sets up
 * the window and builds a ComposeDialogView as the content. It copies the owner's lifecycle,
 * view-model-store and saved-state owners onto that view, applies the properties and registers a
 * back callback against the dialog's lifecycle. applyProperties can run again later to swap the
 * dismiss callback and properties. onKeyUp and onTouchEvent read the current fields to decide when
 * to invoke onDismissRequest, and touchStarted carries state from the press to the release of one
 * gesture.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.xingyuan.xingmucast.R;

import java.util.UUID;

public final class ComposeDialog extends LifecycleDialog {
    public ZeroArgFunction onDismissRequest;
    public DialogProperties properties;
    public final View ownerView;
    public final ComposeDialogView composeView;
    /**
     * Set when a press lands outside the content; a later release outside dismisses only while it
     * is still set.
     */
    public boolean touchStarted;

    public ComposeDialog(ZeroArgFunction onDismissRequest, DialogProperties dialogProperties, View composeView, LayoutDirection2 layoutDirection, Density3 density, UUID dialogId) {
        // The theme depends on decorFitsSystemWindows and wraps the owner view's context, so the
        // dialog inherits that context's resources.
        super(new ContextThemeWrapper(composeView.getContext(), dialogProperties.decorFitsSystemWindows ? R.style.DialogWindowTheme : R.style.FloatingDialogWindowTheme));
        this.onDismissRequest = onDismissRequest;
        this.properties = dialogProperties;
        this.ownerView = composeView;
        Window window = this.getWindow();
        // A dialog without a window cannot be configured; Check.fail reports it and the throw ends
        // construction.
        if (window == null) {
            Check.fail("Dialog has no window");
            throw null;
        }
        DialogProperties currentProperties = this.properties;
        Window typedWindow = this.getWindow();
        if (typedWindow != null) {
            WindowManager.LayoutParams layoutParams = typedWindow.getAttributes();
            layoutParams.type = currentProperties.windowType;
            typedWindow.setAttributes(layoutParams);
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ComposeUtils.setDecorFitsSystemWindows(window, currentProperties.decorFitsSystemWindows);
        window.setGravity(17);
        // When content is not fitted to system windows, extra window flags are added, the cutout
        // mode is applied on API 28 and later, and on API 30 and later the fit-inset types and
        // sides are both cleared to 0.
        if (!currentProperties.decorFitsSystemWindows) {
            window.addFlags(65792);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Attributes.INSTANCE.applyDisplayCutoutMode(layoutParams);
            }
            if (Build.VERSION.SDK_INT >= 30) {
                Api30Attributes.INSTANCE.setFitInsetsTypes(layoutParams, 0);
                Api30Attributes.INSTANCE.setFitInsetsSides(layoutParams, 0);
            }
            window.setAttributes(layoutParams);
        }
        ComposeDialogView composeDialogView = new ComposeDialogView(this.getContext(), window);
        this.setTitle(this.properties.title);
        // The saveable id tag is "Dialog:" followed by the UUID's string form, so each dialog
        // instance gets its own key.
        composeDialogView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        composeDialogView.setClipChildren(false);
        // 8 is converted through the density, so the elevation in pixels scales with screen
        // density; the outline provider shapes the shadow.
        composeDialogView.setElevation(density.toPx(8.0f));
        composeDialogView.setOutlineProvider(new DialogOutlineProvider((byte) 0));
        this.composeView = composeDialogView;
        View view = window.getDecorView();
        ViewGroup viewGroup = null;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        }
        // Clipping is turned off down the decor view tree so anything the content draws outside
        // its bounds, such as the elevation shadow, is not cut off.
        if (viewGroup != null) {
            disableClipChildren(viewGroup);
        }
        this.setContentView(this.composeView);
        // The owner tags are taken from the owner view, so content inside the dialog resolves the
        // same lifecycle, view-model store and saved-state registry as the host.
        this.composeView.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwners.findLifecycleOwner(composeView));
        this.composeView.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreOwners.findViewModelStoreOwner(composeView));
        this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, LifecycleSupport.findSavedStateRegistryOwner(composeView));
        // Applies the initial properties, which sets the secure flag, layout direction, window
        // size, outside-touch behaviour and soft-input mode.
        this.applyProperties(this.onDismissRequest, this.properties, layoutDirection);
        BackDispatcher backDispatcher = this.getBackDispatcher();
        BackPressAction backPressAction = new BackPressAction(this, (byte) 1);
        BackCallback backCallback = new LambdaBackCallback(backPressAction);
        LifecycleRegistry lifecycle = this.getDialogLifecycle();
        Lifecycle observableLifecycle = lifecycle;
        // If the dialog's lifecycle is already destroyed, no back callback is registered and
        // construction ends here.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        DialogBackHandler backHandler = new DialogBackHandler(backCallback, this);
        BackRegistration registration = new BackRegistration(backCallback, backHandler);
        backCallback.registrations.add(registration);
        // The registration is added disabled to the dispatcher's callback list before the
        // lifecycle observer is attached.
        registration.setEnabled(false);
        backDispatcher.getOnBackState().callbacks.add(registration);
        LifecycleBackObserver observer = new LifecycleBackObserver(registration, backDispatcher, lifecycle);
        lifecycle.addObserver(observer);
        // Detaches the lifecycle observer once the callback is closed.
        AutoCloseable removeObserver = () -> observableLifecycle.removeObserver(observer);
        backCallback.closeables.add(removeObserver);
    }

    /**
     * Clears child clipping on the group and recursively on each nested ViewGroup, but does not
     * descend into a ComposeDialogView, whose own flag is still cleared.
     */
    public static final void disableClipChildren(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (!(viewGroup instanceof ComposeDialogView)) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View view = viewGroup.getChildAt(i);
                ViewGroup childGroup = null;
                if (view instanceof ViewGroup) {
                    childGroup = (ViewGroup) view;
                }
                if (childGroup != null) {
                    disableClipChildren(childGroup);
                }
            }
        }
    }

    /**
     * The empty body means cancel() calls leave the dialog showing; dismissal goes through
     * onDismissRequest instead.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Stores the new callback and properties, then updates the window; an unmapped enum ordinal
     * reaches noWhenBranchMatched and returns before the remaining settings are applied.
     */
    public final void applyProperties(ZeroArgFunction onDismissRequest, DialogProperties dialogProperties, LayoutDirection2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = dialogProperties;
        SecureFlagPolicy secureFlagPolicy = dialogProperties.securePolicy;
        boolean secure = WindowFlags.isSecure(this.ownerView);
        // Mapped case 1 forces the secure flag off, case 2 forces it on, and case 3 keeps the
        // value inherited from the owner view.
        switch (SecureFlagPolicyMappings.$EnumSwitchMapping$0[secureFlagPolicy.ordinal()]) {
            case 1: {
                secure = false;
                break;
            }
            case 2: {
                secure = true;
                break;
            }
            case 3: {
                break;
            }
            default: {
                KotlinChecks.noWhenBranchMatched();
                return;
            }
        }
        Window window = this.getWindow();
        // The mask 8192 limits the change to that bit: when secure it is set, otherwise -8193 &
        // 8192 is 0, so the bit is cleared.
        window.setFlags(secure ? 8192 : -8193, 8192);
        int direction;
        // Mapped case 1 gives view direction 0 and case 2 gives 1, applied to the content view.
        switch (LayoutDirectionMappings.$EnumSwitchMapping$0[layoutDirection.ordinal()]) {
            case 1: {
                direction = 0;
                break;
            }
            case 2: {
                direction = 1;
                break;
            }
            default: {
                KotlinChecks.noWhenBranchMatched();
                return;
            }
        }
        ComposeDialogView composeDialogView = this.composeView;
        composeDialogView.setLayoutDirection(direction);
        boolean decorFits = dialogProperties.decorFitsSystemWindows;
        boolean platformWidth = dialogProperties.usePlatformDefaultWidth;
        Window viewWindow = composeDialogView.window;
        // The window size is reapplied only on the first call or when either flag changes; for
        // example, a second call with the same usePlatformDefaultWidth and decorFitsSystemWindows
        // skips setLayout.
        boolean unchanged = composeDialogView.layoutApplied && platformWidth == composeDialogView.usePlatformDefaultWidth && decorFits == composeDialogView.decorFitsSystemWindows;
        composeDialogView.usePlatformDefaultWidth = platformWidth;
        composeDialogView.decorFitsSystemWindows = decorFits;
        if (!unchanged) {
            WindowManager.LayoutParams layoutParams = viewWindow.getAttributes();
            // Width is -2 when the platform default width is used and -1 otherwise; the height
            // passed to setLayout is always -2.
            int width = platformWidth ? -2 : -1;
            if (width != layoutParams.width || !composeDialogView.layoutApplied) {
                viewWindow.setLayout(width, -2);
                composeDialogView.layoutApplied = true;
            }
        }
        this.setCanceledOnTouchOutside(dialogProperties.dismissOnClickOutside);
        Window softInputWindow = this.getWindow();
        if (softInputWindow != null) {
            // Mode 0 when decor fits system windows; otherwise 16 below API 31 and 48 from API 31.
            softInputWindow.setSoftInputMode(!decorFits ? Build.VERSION.SDK_INT < 31 ? 16 : 48 : 0);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Dismisses only for key code 111 on a tracked, non-cancelled release while
        // dismissOnBackPress is set; the event is then consumed, otherwise the superclass handles
        // it.
        if (this.properties.dismissOnBackPress && keyEvent.isTracking() && !keyEvent.isCanceled() && keyCode == 111) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The superclass runs first, and its result is returned unless an outside touch is
        // consumed below.
        boolean handled = super.onTouchEvent(motionEvent);
        insideContent:
        {
            if (this.properties.dismissOnClickOutside) {
                ComposeDialogView composeDialogView = this.composeView;
                // The check fails for NaN or infinite coordinates, and such touches are treated as
                // outside.
                if (Math.abs(motionEvent.getX()) <= Float.MAX_VALUE && Math.abs(motionEvent.getY()) <= Float.MAX_VALUE) {
                    View content = composeDialogView.getChildAt(0);
                    if (content != null) {
                        // Bounds are the first child's rectangle offset by the dialog view's
                        // position, edges included; with view left 0, child left 20 and width 100,
                        // x from 20 to 120 counts as inside.
                        int left = content.getLeft() + composeDialogView.getLeft();
                        int right = content.getWidth() + left;
                        int top = content.getTop() + composeDialogView.getTop();
                        int bottom = content.getHeight() + top;
                        int x = Rounding.roundToInt(motionEvent.getX());
                        if (left <= x && x <= right) {
                            int y = Rounding.roundToInt(motionEvent.getY());
                            if (top <= y && y <= bottom) {
                                break insideContent;
                            }
                        }
                    }
                }
                // The touch is outside the dialog content.
                int action = motionEvent.getActionMasked();
                // Action 0 outside marks the gesture as started and is consumed; action 1
                // dismisses only if it was marked; action 3 clears the mark; other actions pass
                // through.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 3) {
                            return handled;
                        }
                        this.touchStarted = false;
                        return handled;
                    }
                    // A press inside that is released outside does not dismiss, because
                    // touchStarted was never set.
                    if (this.touchStarted) {
                        this.onDismissRequest.invoke();
                        this.touchStarted = false;
                        return true;
                    }
                    return handled;
                }
                this.touchStarted = true;
                return true;
            }
        }
        // Inside the content or with outside dismissal off, actions 0, 1 and 3 clear touchStarted
        // so a later outside release cannot dismiss.
        int action = motionEvent.getActionMasked();
        if (action == 0 || action == 1 || action == 3) {
            this.touchStarted = false;
            return handled;
        }
        return handled;
    }
}
