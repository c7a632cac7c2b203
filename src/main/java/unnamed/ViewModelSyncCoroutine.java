package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelSyncCoroutine extends SuspendLambda implements TwoArgFunction {
    public Object receiver;
    public final MainViewModel viewModel;
    public final AirPlayService service;

    public ViewModelSyncCoroutine(MainViewModel MainViewModel, AirPlayService AirPlayService, Continuation completion) {
        super(2, completion);
        this.viewModel = MainViewModel;
        this.service = AirPlayService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ViewModelSyncCoroutine coroutine = (ViewModelSyncCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ViewModelSyncCoroutine coroutine = new ViewModelSyncCoroutine(this.viewModel, this.service, continuation);
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.receiver;
        ComposeUtils.throwOnFailure(obj);
        MainViewModel model = this.viewModel;
        model.mutablePlaybackState.set(this.service.getServerState().getValue());
        model.mutableBufferCount.set(this.service.getConnectionCount().getValue());
        model.mutableStatusText.set(this.service.getVideoResolution().getValue());
        model.mutableFlagA.set(this.service.getAudioOnly().getValue());
        boolean videoActive = ((Boolean) this.service.getVideoPlaybackActive().getValue()).booleanValue();
        model.updatePosition(((Number) this.service.getVideoPlaySeq().getValue()).longValue());
        model.mutablePlayingFlag.updateState(null, Boolean.valueOf(videoActive));
        model.mutableConnectionState.set(this.service.getVideoSession().getValue());
        if (videoActive) {
            model.applyPlaybackStatus((VideoPlaybackInfo) this.service.getVideoPlaybackInfo().getValue());
            model.mutableAspectRatio.set(this.service.getVideoPlaybackAspect().getValue());
            model.mutableVideoInfo.set(this.service.getVideoPlaybackSize().getValue());
            model.mutableRenderMode.set(this.service.getVideoPlaybackSurfaceKind().getValue());
            MutableState errorText = model.mutableErrorText;
            CharSequence title = (CharSequence) this.service.getVideoTitle().getValue();
            // Fall back to the track's title when the video has none
            if (title.length() == 0) {
                title = ((TrackInfo) this.service.getTrackInfo().getValue()).title;
            }
            errorText.set(title);
            model.mutableErrorInfo.set(this.service.getVideoLocation().getValue());
        } else if (((Number) model.mutablePositionMs.getValue()).longValue() != 0L || ((Number) model.mutableDurationMs.getValue()).longValue() != 0L || ((Boolean) model.mutableLoading.getValue()).booleanValue()) {
            Long zero = Long.valueOf(0L);
            model.mutablePositionMs.updateState(null, zero);
            model.mutableDurationMs.updateState(null, zero);
            model.mutableLoading.updateState(null, Boolean.FALSE);
        }
        if (!videoActive) {
            model.mutableBuffering.updateState(null, Boolean.FALSE);
        }
        model.mutableFullscreen.set(this.service.getMirroringActive().getValue());
        model.mutableLocked.set(this.service.getMirrorDecoderUnavailable().getValue());
        model.mutableWechatState.set(this.service.getTrackInfo().getValue());
        model.mutableDisplayMode.set(this.service.getEntitlementState().getValue());
        model.mutableScreenState.set(this.service.getUpdateState().getValue());
        model.mutableSurfaceHolder.set(this.service.getForcedUpdate().getValue());
        model.updateMembership(this.service, ((Boolean) this.service.getMembershipReady().getValue()).booleanValue());
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 10), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 18), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 19), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 20), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 21), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 22), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 23), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 24), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 25), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 0), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 1), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 2), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 3), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 4), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 5), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 6), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 7), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 8), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 9), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 11), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 12), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 13), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 14), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 15), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 16), 3);
        Coroutines2.launch(scope, null, new ServiceStatusCollector(this.service, model, null, (byte) 17), 3);
        Coroutines2.launch(scope, null, new VideoInfoCoroutine(this.service, model, null, (byte) 0), 3);
        Coroutines2.launch(scope, null, new VideoInfoCoroutine(this.service, model, null, (byte) 1), 3);
        Coroutines2.launch(scope, null, new VideoInfoCoroutine(this.service, model, null, (byte) 2), 3);
        return Unit.INSTANCE;
    }
}
