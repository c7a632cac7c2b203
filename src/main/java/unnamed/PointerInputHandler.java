/*
 * Pointer input handler that runs a gesture detector for each pointer scope. On every invocation
 * it builds a PressHandler from the captured coroutine scope, press state and interaction source,
 * and a StateUpdater over the release state. It then runs a GestureDetectorBlock with them through
 * runInScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableStateHolder pressState;
    public final InteractionSource gestureState;
    public final MutableStateHolder releaseState;

    public PointerInputHandler(CoroutineScope coroutineScope, MutableStateHolder pressState, InteractionSource gestureState, MutableStateHolder releaseState) {
        this.scope = coroutineScope;
        this.pressState = pressState;
        this.gestureState = gestureState;
        this.releaseState = releaseState;
    }

    @Override
    public final Object invoke(PointerEventScope pointerScope, Continuation continuation) {
        // A fresh PressHandler is made on every invocation, so only the captured holders carry
        // state between runs.
        PressHandler pressHandler = new PressHandler(this.scope, this.pressState, this.gestureState, null);
        StateUpdater stateUpdater = new StateUpdater(this.releaseState, (byte) 18);
        GestureConfig gestureConfig = GestureDefaults.DEFAULT;
        PressScope pressScope = new PressScope(pointerScope);
        Object result = ArgListsKt.runInScope(new GestureDetectorBlock(pointerScope, pressHandler, stateUpdater, pressScope, null, (byte) 6), continuation);
        // The suspension marker is returned unchanged so the coroutine can resume later; a
        // completed run yields Unit whatever its result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
