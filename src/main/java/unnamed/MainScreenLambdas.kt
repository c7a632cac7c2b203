package unnamed

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import io.github.torlabex.airplay.viewmodel.MainViewModel

/**
 * Two-value lambdas of the main screen, by kind: 11 the derived "overlay" flag (both boolean states hold), 12 the
 * display handler's action that refreshes the membership at once, 13 back to the overview (the strike counter
 * counts it, so the tab takes the focus).
 */
class PairLambda(val first: Any?, val second: Any?, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = when (kind.toInt()) {
        11 -> (first as StateValue).value == true && (second as StateValue).value == true
        12 -> { (first as MainViewModel).refreshMembership(true); Unit }
        13 -> {
            (first as MutableStateHolder).value = Tab.OVERVIEW
            val strikes = second as CounterState
            strikes.intValue = strikes.intValue + 1
            Unit
        }
        else -> error("unknown kind $kind")
    }
}

/**
 * One-value lambdas of the main screen, by kind: 12 the PiP overlay shows while the fullscreen setting is on, 13 the
 * overview tab was drawn, 14 the display handler's action that closes the activity.
 */
class SingleLambda(val value: Any?, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = when (kind.toInt()) {
        12 -> (value as StateValue).value == true
        13 -> (value as OneArgFunction).invoke(Tab.OVERVIEW)
        14 -> { (value as Activity?)?.finish(); Unit }
        else -> error("unknown kind $kind")
    }
}

/** The fullscreen player shows while the setting is on and video plays, with no overlay and no device dialog. Kind 2. */
class OverlayVisibilityLambda(val fullscreen: StateValue, val overlay: StateValue, val videoActive: StateValue,
    val dialogDevice: StateValue, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? =
        fullscreen.value == true && videoActive.value == true && overlay.value != true && dialogDevice.value == null
}

/** The PiP controls show outside picture-in-picture, on the overview, with the overlay on and no fullscreen player. */
class ControlBarVisibility(val inPip: Boolean, val pipOverlay: StateValue, val showFullscreen: StateValue,
    val selectedTab: MutableStateHolder) : ZeroArgFunction {
    override fun invoke(): Any? =
        !inPip && pipOverlay.value == true && showFullscreen.value != true && selectedTab.value == Tab.OVERVIEW
}

/** Kind 0: the tab's box was positioned (shown). Kind 1: the tab row selected the tab of that name. */
class StateFlagLambda(val state: MutableStateHolder, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            0 -> state.value = true
            1 -> state.value = Tab.valueOf(obj as String)
            else -> error("unknown kind $kind")
        }
        return Unit
    }
}

/** Kind 1: logs a tab's first drawing. Kind 2: focus properties of a hidden tab (it cannot take the focus). */
class StaticLambda(val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            1 -> Log.d("MainScreen", "tab drawn: $obj")
            2 -> (obj as NodeVisitor).setCanFocus(false)
            else -> error("unknown kind $kind")
        }
        return Unit
    }
}

/** Pointer handlers, by kind: 3 records the time of the touch, 10 a tap on the membership gate. */
class TouchLambda(val target: Any?, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            3 -> (target as LongState).longValue = SystemClock.uptimeMillis()
            10 -> (target as ZeroArgFunction).invoke()
            else -> error("unknown kind $kind")
        }
        return Unit
    }
}

/** Whether a touch is in progress for the outer pointer handler. */
class ActiveRef {
    @JvmField var active = false
}

/** The outer pointer handler: the screen holder's owner is told of each touch. Kind 2. */
class OwnerInputLambda(val activeRef: ActiveRef, val owner: OwnerRef, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        activeRef.active = true
        owner.onTouch()
        activeRef.active = false
        return Unit
    }
}

/** A tab's layer: its alpha is the animated one while active, else 0 (the stand-ins keep no layer, so nothing reads it). */
class AlphaLayerBlock(val active: Boolean, val alpha: StateValue) : OneArgFunction {
    override fun invoke(obj: Any?): Any? = if (active) alpha.value else 0f
}

/**
 * Modifier blocks of the tab content, by kind: 7 focus properties whose enter goes to the selected tab's requester;
 * 8 the draw block that reports the tab's first drawing once per activation.
 */
class TabModifierLambda(val first: Any?, val second: Any?, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        when (kind.toInt()) {
            7 -> (obj as NodeVisitor).setOnStart(object : OneArgFunction {
                override fun invoke(obj: Any?): Any? {
                    ((first as Map<*, *>)[(second as MutableStateHolder).value] as FocusRequestHandle?)?.trigger()
                    return Unit
                }
            })
            8 -> {
                val pending = first as BooleanArray
                if (pending[0]) {
                    pending[0] = false
                    (second as ZeroArgFunction).invoke()
                }
            }
            else -> error("unknown kind $kind")
        }
        return Unit
    }
}

/** The footer's offset (kinds 0 and 1): the animated value. */
class FooterOffsetLambda(val offset: FloatAnimatable, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = offset.value
}

/** The footer's layer block: its vertical offset is the provider's value (nothing reads layers here). Kind 0. */
class FooterTapLambda(val offset: ZeroArgFunction, val kind: Byte) : OneArgFunction {
    override fun invoke(obj: Any?): Any? = offset.invoke()
}

/** The profile (kind 0) or settings (kind 1) tab was drawn. */
class TabTapLambda(val onTabDrawn: OneArgFunction, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = onTabDrawn.invoke(if (kind.toInt() == 0) Tab.PROFILE else Tab.SETTINGS)
}

/** The sub-screen header's back: the overview tab is selected again. Kind 0. */
class TabResetAction(val selectedTab: MutableStateHolder, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        selectedTab.value = Tab.OVERVIEW
        return Unit
    }
}

/** The settings badge shows while the receiver is not stopped (read from the server state flow). Kind 1. */
class ScreenStateSource(val serverState: kotlinx.coroutines.flow.StateFlow<*>, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = serverState.value != ServerState.STOPPED
}

/** One entry of the main tab row: the tab's name, label resource, icon name and whether it carries a badge. */
data class TabItem(val name: String, val label: Int, val icon: String, val badge: Boolean)
