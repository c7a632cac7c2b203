// Stand-in for the player's bottom bar body (an AnimatedVisibility body), renamed: PlayerActionsKt.PlayerBottomControls over the view model's position, duration and speed, with its actions: speed opens the settings panel, scale cycles the picture's scale mode, lock locks the player, copy puts the stream's address on the clipboard, rotate turns the activity, picture-in-picture enters it, and the seek bar (a position in ms) seeks through the seek controller.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class BottomControls implements Function3Like {
    public final MainViewModel viewModel;
    public final AirPlayScreenState screenState;
    public final boolean isTvMode;
    public final boolean isFullscreenMode;
    public final wu4 insets;
    public final Context context;
    public final Activity activity;
    public final ZeroArgFunction onSettingsClick;
    public final SeekController seekController;
    public final StateValue volumeLevel;
    public final StateValue brightnessState;
    public final MutableStateHolder isOverlayVisible;
    public final MutableStateHolder overlayState;
    public final MutableStateHolder isMirrored;

    public BottomControls(MainViewModel viewModel, AirPlayScreenState screenState, boolean isTvMode, boolean isFullscreenMode, wu4 insets,
            Context context, Activity activity, ZeroArgFunction onSettingsClick, SeekController seekController, StateValue volumeLevel,
            StateValue brightnessState, MutableStateHolder isOverlayVisible, MutableStateHolder overlayState, MutableStateHolder isMirrored) {
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.isTvMode = isTvMode;
        this.isFullscreenMode = isFullscreenMode;
        this.insets = insets;
        this.context = context;
        this.activity = activity;
        this.onSettingsClick = onSettingsClick;
        this.seekController = seekController;
        this.volumeLevel = volumeLevel;
        this.brightnessState = brightnessState;
        this.isOverlayVisible = isOverlayVisible;
        this.overlayState = overlayState;
        this.isMirrored = isMirrored;
    }

    private static ZeroArgFunction action(Runnable body) {
        return () -> {
            body.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        long positionMs = (Long) MapUtil.collectAsState(viewModel.getPositionMs(), composer, 0).getValue();
        long durationMs = (Long) MapUtil.collectAsState(viewModel.getDurationMs(), composer, 0).getValue();
        float speed = (Float) MapUtil.collectAsState(viewModel.getPlaybackSpeed(), composer, 0).getValue();
        Object source = MapUtil.collectAsState(viewModel.getVideoSource(), composer, 0).getValue();
        String streamUrl = source instanceof String ? (String) source : null;
        BoxSizeMode scaleMode = (BoxSizeMode) screenState.contentScale.getValue();
        ZeroArgFunction onSpeed = action(() -> overlayState.setValue(Boolean.TRUE));
        ZeroArgFunction onCopyUrl = action(() -> ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("url", streamUrl)));
        ZeroArgFunction onClose = action(() -> isOverlayVisible.setValue(Boolean.FALSE));
        ZeroArgFunction onRotate = action(() -> activity.setRequestedOrientation(
                activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT));
        ZeroArgFunction onLock = action(() -> {
            viewModel.getMutableLocked().setValue(Boolean.TRUE);
            isOverlayVisible.setValue(Boolean.FALSE);
        });
        ZeroArgFunction onScale = action(() -> screenState.contentScale.setValue(
                BoxSizeMode.values()[(scaleMode.ordinal() + 1) % BoxSizeMode.values().length]));
        ZeroArgFunction onPip = action(() -> activity.enterPictureInPictureMode(new android.app.PictureInPictureParams.Builder().build()));
        OneArgFunction onSeek = target -> {
            if (seekController.seekStart.getValue() == null) {
                seekController.seekStart.setValue(positionMs);
            }
            seekController.targetFraction = durationMs == 0L ? 0f : (Long) target / (float) durationMs;
            seekController.seekTarget.setValue((Long) target);
            return kotlin.Unit.INSTANCE;
        };
        ZeroArgFunction onSeekFinished = action(seekController::commitSeek);
        PlayerActionsKt.PlayerBottomControls(positionMs, durationMs, speed, scaleMode, !isTvMode, !isTvMode, streamUrl, null, onSpeed,
                onCopyUrl, onClose, onRotate, onLock, onScale, onPip, onSeek, onSeekFinished, ModifierChain.EMPTY, ModifierChain.EMPTY,
                composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
