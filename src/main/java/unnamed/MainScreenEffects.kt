package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.WindowInsets
import android.widget.Toast
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a suspend body as a compiled suspend lambda does: with the caller's continuation, suspended or done. */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

private fun showEvent(context: Context, event: Any?) {
    val text = when (event) {
        is Int -> context.getString(event)
        null -> return
        else -> event.toString()
    }
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/**
 * The main screen's four start effects (keyed on Unit), by kind: 0 shows the view model's messages and 1 its
 * errors as toasts; 2 and 3 log its navigation and dialog events.
 */
class ContextEffect(val viewModel: MainViewModel, val context: Context, continuation: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        when (kind.toInt()) {
            0 -> viewModel.messages.collect { showEvent(context, it) }
            1 -> viewModel.errors.collect { showEvent(context, it) }
            2 -> viewModel.navigation.collect { MainViewModel.log(viewModel, "navigation: $it") }
            3 -> viewModel.dialogs.collect { MainViewModel.log(viewModel, "dialog: $it") }
            else -> error("unknown kind $kind")
        }
    }
}

/** Logs the UI language the screen is shown in (whether the ui_language_code resource is "zh"), kind 8. */
class LanguageEffect(val viewModel: MainViewModel, val context: Context, val chinese: StateValue, continuation: Any?, val kind: Byte) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        check(kind.toInt() == 8) { "unknown kind $kind" }
        MainViewModel.log(viewModel, "UI language: " + if (chinese.value == true) "zh" else "other")
    }
}

/**
 * Kind 2: focuses the device dialog's button once it shows. Kind 3: the profile tab became active (the key), so the
 * membership is refreshed.
 */
class EffectLambda : TwoArgFunction {
    val kind: Byte
    val focus: FocusRequestHandle?
    val active: Boolean
    val viewModel: MainViewModel?

    constructor(focus: FocusRequestHandle, continuation: Any?, kind: Byte) {
        this.kind = kind; this.focus = focus; this.active = false; this.viewModel = null
    }

    constructor(active: Boolean, viewModel: MainViewModel, continuation: Any?, kind: Byte) {
        this.kind = kind; this.focus = null; this.active = active; this.viewModel = viewModel
    }

    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        when (kind.toInt()) {
            2 -> focus!!.trigger()
            // MainViewModelJob kind 3, the membership action (a heartbeat now); refreshMembership is the name-apply job, whose
            // false restarts the receiver.
            3 -> MainViewModelJob(active, viewModel!!, null, 3).invokeSuspend(Unit)
            else -> error("unknown kind $kind")
        }
    }
}

/** While the fullscreen player or cast media shows on a narrow screen the activity turns to landscape. */
class OrientationEffect(val activity: Activity?, val connecting: Boolean, val wide: Boolean, val showFullscreen: StateValue,
    continuation: Any?) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        if (!wide && (showFullscreen.value == true || connecting)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}

/** The footer offset follows the connecting state (1 while connecting, else 0), and the last state is kept. Kind 2. */
class AnimateOffsetEffect(val connecting: Boolean, val offset: FloatAnimatable, val wasConnecting: MutableStateHolder,
    continuation: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        offset.snapTo(if (connecting) 1f else 0f)
        wasConnecting.value = connecting
    }
}

/** Outside picture-in-picture the fullscreen player hides the system bars; otherwise they show. */
class FullscreenEffect(val inPip: Boolean, val activity: Activity?, val showFullscreen: StateValue, continuation: Any?) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        val controller = activity?.window?.insetsController ?: return@runSuspend
        if (!inPip && showFullscreen.value == true) {
            controller.hide(WindowInsets.Type.systemBars())
        } else {
            controller.show(WindowInsets.Type.systemBars())
        }
    }
}

/** On start the selected tab's button takes the focus. */
class TabSyncEffect(val viewModel: MainViewModel, val wide: Boolean, val settingsSecondaryFocus: FocusRequestHandle,
    val tabFocus: Map<*, *>, val overviewFocus: FocusRequestHandle, val selectedTab: MutableStateHolder, continuation: Any?) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        (tabFocus[selectedTab.value] as FocusRequestHandle?)?.trigger()
    }
}

/** When the fullscreen player closes, the selected tab's button takes the focus again. */
class FullscreenTabEffect(val wide: Boolean, val tabFocus: Map<*, *>, val overviewFocus: FocusRequestHandle,
    val profileFocus: FocusRequestHandle, val settingsFocus: FocusRequestHandle, val wasFullscreen: MutableStateHolder,
    val showFullscreen: StateValue, val selectedTab: MutableStateHolder, continuation: Any?) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        val now = showFullscreen.value == true
        if (wasFullscreen.value == true && !now) {
            (tabFocus[selectedTab.value] as FocusRequestHandle?)?.trigger()
        }
        wasFullscreen.value = now
    }
}

/** focusTab: the selected tab's content takes the focus (its own requester), else the tab button. */
class FocusTabAction(val tabFocus: Map<*, *>, val overviewFocus: FocusRequestHandle, val profileFocus: FocusRequestHandle,
    val settingsFocus: FocusRequestHandle, val selectedTab: MutableStateHolder, continuation: Any?) : OneArgFunction {
    override fun invoke(obj: Any?): Any? = runSuspend(obj) {
        val content = when (selectedTab.value) {
            Tab.OVERVIEW -> overviewFocus
            Tab.PROFILE -> profileFocus
            else -> settingsFocus
        }
        if (!content.trigger()) (tabFocus[selectedTab.value] as FocusRequestHandle?)?.trigger()
    }
}

/** Each back press that returned to the overview (the counter, kind 5) moves the focus to the selected tab. */
class StrikeEffect(val focusTab: OneArgFunction, val strikes: CounterState, continuation: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        if (strikes.intValue == 0) return Unit
        return focusTab.invoke(p1)
    }
}

/** When the tab becomes active it counts as entered and its content takes the focus (onShown). Kind 1. */
class TabEnterEffect(val active: Boolean, val onShown: OneArgFunction, val hasEntered: MutableStateHolder,
    val shown: MutableStateHolder, continuation: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        if (!active) return Unit
        hasEntered.value = true
        return onShown.invoke(p1)
    }
}

/** While the screen is idle, the profile and settings tabs are composed ahead of their first visit. */
class TabWarmupEffect(val idle: Boolean, val lastSwitch: LongState, val visited: StateMap<Tab, Boolean>,
    val viewModel: MainViewModel, continuation: Any?) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        ProfileSettingsPrefetchJob(idle, lastSwitch, visited, viewModel).prefetch()
    }
}

/**
 * Back while something is shown (fullscreen, mirroring or cast media): a second press within two seconds sends the
 * app to the background, the receiver keeps running. Kind 4.
 */
class BlockedOverlayAction(val viewModel: MainViewModel, val context: Context, val blockedSince: LongState, val kind: Byte) :
    ZeroArgFunction {
    override fun invoke(): Any? {
        val now = SystemClock.uptimeMillis()
        if (blockedSince.longValue != 0L && now - blockedSince.longValue < 2000L) {
            blockedSince.longValue = 0L
            (context as? Activity)?.moveTaskToBack(true)
        } else {
            blockedSince.longValue = now
        }
        return Unit
    }
}
