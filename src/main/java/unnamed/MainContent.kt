package unnamed

import android.content.res.Configuration
import io.github.torlabex.airplay.MainActivity

/**
 * The main activity's composed content (kind 1): the system bars follow the appearance setting
 * (MainActivityCollector kind 0), and once the permission step is done the first frame runs the
 * one-time auto-start check (MainActivityCollector kind 1). Then the main screen (MainScreenKt.MainScaffold through
 * MainContentLambda kind 0, with the picture-in-picture state and the activity's callbacks) is composed inside the
 * theme host (MainContentLambda kind 2) over the current colour scheme, with the dark appearance provided.
 */
class MainContent(val activity: MainActivity, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        check(kind.toInt() == 1) { "unknown kind $kind" }
        val composer = p0 as Composer
        val appearance = MapUtil.collectAsState(activity.viewModel.appearance, composer, 0).value as AppearanceOption
        val nightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val dark = appearance == AppearanceOption.DARK ||
            appearance == AppearanceOption.SYSTEM && nightMode == Configuration.UI_MODE_NIGHT_YES
        ArgListsKt.launchedEffect(MainActivityCollector(activity, dark, null), composer, dark)
        val requested = activity.permissionRequested.value as Boolean
        ArgListsKt.launchedEffect(MainActivityCollector(activity, null), composer, requested)
        val inPip = activity.inPictureInPicture.value as Boolean
        val screen = ArgListsKt.composableLambda(-1457351424, MainContentLambda(activity.viewModel, inPip, activity, 0, 0), composer)
        composer.startProviders(arrayOf(ContentColor.darkThemeKey.provides(dark)))
        MainContentLambda(false, composer.consume(ThemeColors.primaryKey) as m60, screen).invoke(composer, 1)
        composer.endProviders()
        return Unit
    }
}
