/*
 * Pointer input handler that installs one of three gesture detectors, picked by mode, each wired
 * to methods of the target object. Mode 0 drives a SeekController drag, mode 1 a DragController
 * drag, and any other mode an AirPlayScreenState zoom. Detection is set up only when enabled is
 * true and isSeeking is false. Otherwise the handler returns Unit at once. A suspension from the
 * detector is passed up to the caller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final byte mode;
    public final boolean enabled;
    public final boolean isSeeking;
    public final Object target;

    /**
     * The first boolean is enabled and the second is isSeeking. The mode is the last argument,
     * unlike in the other handler classes.
     */
    public PointerGestureHandler(boolean z, boolean z2, Object target, byte mode) {
        this.mode = mode;
        this.enabled = z;
        this.isSeeking = z2;
        this.target = target;
    }

    public final Object invoke(PointerEventScope pointerEventScope, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.isSeeking;
        boolean z2 = this.enabled;
        // The target is cast to the type that belongs to the mode. A target of another type throws
        // ClassCastException when detection is set up.
        switch (this.mode) {
            case 0:
                if (z2 && !z) {
                    // Method references to the controller's start, end and drag methods are each
                    // tagged with their name and signature strings. They are bundled into a
                    // DragSuspendLambda that p90.n runs against the pointer scope.
                    UpnpDeviceHandler upnpDeviceHandler = new UpnpDeviceHandler(1, (SeekController) obj, SeekController.class, "onDragStart", "onDragStart-k-4lQ0M(J)V", 0, (byte) 12);
                    RefInvoker refInvoker = new RefInvoker(0, (SeekController) obj, SeekController.class, "onSeekEnd", "onSeekEnd()V", 0, (byte) 10);
                    DragFunctionRef dragFunctionRef = new DragFunctionRef(2, (SeekController) obj, SeekController.class, "onDrag", "onDrag(Landroidx/compose/ui/input/pointer/PointerInputChange;F)V", 0, (byte) 1);
                    Object invokeSuspend = p90.n(pointerEventScope, new DragSuspendLambda(upnpDeviceHandler, dragFunctionRef, refInvoker, null, (byte) 0), continuation);
                    // Any result other than COROUTINE_SUSPENDED becomes Unit. The suspended marker
                    // is returned as is, so the caller knows the detector is still waiting for
                    // pointer events.
                    if (invokeSuspend != coroutineSingletons) {
                        invokeSuspend = unit;
                    }
                    if (invokeSuspend == coroutineSingletons) {
                        return invokeSuspend;
                    }
                }
                return unit;
            case 1:
                if (z2 && !z) {
                    // In mode 1 the start handler is a DragEndAdapter built from the controller
                    // and this pointer scope, not a method reference.
                    DragEndAdapter dragEndAdapter = new DragEndAdapter((DragController) obj, pointerEventScope, (byte) 9);
                    RefInvoker refInvoker2 = new RefInvoker(0, (DragController) obj, DragController.class, "onDragEnd", "onDragEnd()V", 0, (byte) 11);
                    DragFunctionRef dragFunctionRef2 = new DragFunctionRef(2, (DragController) obj, DragController.class, "onDrag", "onDrag(Landroidx/compose/ui/input/pointer/PointerInputChange;F)V", 0, (byte) 2);
                    Object invokeSuspend2 = p90.n(pointerEventScope, new DragSuspendLambda(dragEndAdapter, dragFunctionRef2, refInvoker2, null, (byte) 1), continuation);
                    if (invokeSuspend2 != coroutineSingletons) {
                        invokeSuspend2 = unit;
                    }
                    if (invokeSuspend2 == coroutineSingletons) {
                        return invokeSuspend2;
                    }
                }
                return unit;
            default:
                if (z2 && !z) {
                    // The zoom path has only a zoom callback taking a float and an end callback,
                    // wrapped in a ZoomSuspendLambda, with no drag callback.
                    UpnpDeviceHandler upnpDeviceHandler2 = new UpnpDeviceHandler(1, (AirPlayScreenState) obj, AirPlayScreenState.class, "onZoom", "onZoom(F)V", 0, (byte) 13);
                    RefInvoker refInvoker3 = new RefInvoker(0, (AirPlayScreenState) obj, AirPlayScreenState.class, "onZoomEnd", "onZoomEnd()V", 0, (byte) 12);
                    Object invokeSuspend3 = p90.n(pointerEventScope, new ZoomSuspendLambda(upnpDeviceHandler2, refInvoker3, null), continuation);
                    if (invokeSuspend3 != coroutineSingletons) {
                        invokeSuspend3 = unit;
                    }
                    if (invokeSuspend3 == coroutineSingletons) {
                        return invokeSuspend3;
                    }
                }
                return unit;
        }
    }
}
