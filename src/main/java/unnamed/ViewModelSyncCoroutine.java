/*
 * Coroutine body that mirrors AirPlayService state into a MainViewModel. It first copies the
 * current value of each service flow into the matching view-model flow. It then launches collector
 * coroutines in the same scope, which receive the same service and model. invoke builds a fresh
 * instance bound to the given scope through create and runs invokeSuspend at once; invokeSuspend
 * has no suspension point, so that one call does all the work. The snapshot is written before any
 * collector is launched.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelSyncCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * The CoroutineScope passed to invoke and stored by create; invokeSuspend launches all the
     * collectors into it.
     */
    public Object receiver;
    public final MainViewModel viewModel;
    public final AirPlayService service;

    public ViewModelSyncCoroutine(MainViewModel MainViewModel, AirPlayService AirPlayService, Continuation completion) {
        super(2, completion);
        this.viewModel = MainViewModel;
        this.service = AirPlayService;
    }

    /**
     * obj must be a CoroutineScope and obj2 a Continuation, or the casts throw ClassCastException;
     * the result is always Unit.
     */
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
        // The resume value goes through throwOnFailure before any view-model state is touched.
        ComposeUtils.throwOnFailure(obj);
        MainViewModel model = this.viewModel;
        model.getMutableServerState().setValue(this.service.getServerState().getValue());
        model.getMutableConnectionCount().setValue(this.service.getConnectionCount().getValue());
        model.getMutableStatusText().setValue(this.service.getVideoResolution().getValue());
        model.getMutableAudioActive().setValue(this.service.getAudioOnly().getValue());
        // The video flag is read once and reused, so the session start, the published videoActive
        // value and both branches below all see the same value even if the service flow changes
        // meanwhile.
        boolean videoActive = ((Boolean) this.service.getVideoPlaybackActive().getValue()).booleanValue();
        // Runs with the current play sequence before videoActive is published, and runs whether or
        // not video is active.
        model.startVideoSession(((Number) this.service.getVideoPlaySeq().getValue()).longValue());
        model.getMutableVideoActive().setValue(Boolean.valueOf(videoActive));
        model.getMutableConnectionState().setValue(this.service.getVideoSession().getValue());
        if (videoActive) {
            // Video details are copied only while video is active; otherwise the view model keeps
            // whatever values it held before.
            model.applyPlaybackInfo((VideoPlaybackInfo) this.service.getVideoPlaybackInfo().getValue());
            model.getMutableVideoAspect().setValue(this.service.getVideoPlaybackAspect().getValue());
            model.getMutableVideoSource().setValue(this.service.getVideoPlaybackSize().getValue());
            model.getMutableRenderMode().setValue(this.service.getVideoPlaybackSurfaceKind().getValue());
            MutableStateFlow errorText = model.getMutableVideoTitle();
            CharSequence title = (CharSequence) this.service.getVideoTitle().getValue();
            // Fall back to the track's title when the video has none
            if (title.length() == 0) {
                title = ((TrackInfo) this.service.getTrackInfo().getValue()).title;
            }
            // Example: an empty video title with track title "Song" writes "Song", and a non-empty
            // video title is written unchanged.
            errorText.setValue(title);
            model.getMutableVideoError().setValue(this.service.getVideoLocation().getValue());
        } else if (((Number) model.getMutablePositionMs().getValue()).longValue() != 0L || ((Number) model.getMutableDurationMs().getValue()).longValue() != 0L || ((Boolean) model.getMutableBuffering().getValue()).booleanValue()) {
            Long zero = Long.valueOf(0L);
            model.getMutablePositionMs().setValue(zero);
            model.getMutableDurationMs().setValue(zero);
            model.getMutableBuffering().setValue(Boolean.FALSE);
        }
        // Completed is cleared on every pass without video, whether or not the reset above ran.
        if (!videoActive) {
            model.getMutableCompleted().setValue(Boolean.FALSE);
        }
        // These copies run whatever the video state.
        model.getMutableMirroring().setValue(this.service.getMirroringActive().getValue());
        model.getMutableLocked().setValue(this.service.getMirrorDecoderUnavailable().getValue());
        model.getMutableTrackInfo().setValue(this.service.getTrackInfo().getValue());
        model.getMutableMembership().setValue(this.service.getEntitlementState().getValue());
        model.getMutableServiceUpdate().setValue(this.service.getUpdateState().getValue());
        model.getMutableForcedUpdate().setValue(this.service.getForcedUpdate().getValue());
        // Gets the service itself together with the membership-ready flag as read at this moment.
        model.syncMembershipSession(this.service, ((Boolean) this.service.getMembershipReady().getValue()).booleanValue());
        // Launches twenty-six ServiceStatusCollector coroutines covering kinds 0 to 25 once each,
        // in the order 10, 18 to 25, 0 to 9, then 11 to 17. Three VideoInfoCoroutine kinds, 0 to
        // 2, follow.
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
