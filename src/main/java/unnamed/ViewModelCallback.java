package unnamed;

import android.view.Surface;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * MainViewModel's one-argument callbacks (written for the missing class; one class, kind chooses the body).
 * Kinds 0 and 1 take a log line and send it to MainViewModel.log. Kinds 2-5 are the video surface
 * callbacks of ViewModelComposable: 2/3 the texture surface made/gone, 4/5 the surface view's surface
 * made/gone; a made surface is kept and handed to the service's player, a gone one is taken back.
 */
public final class ViewModelCallback implements OneArgFunction {
    public final byte kind;
    public final MainViewModel viewModel;

    public ViewModelCallback(MainViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object arg) {
        MainViewModel viewModel = this.viewModel;
        AirPlayService service = viewModel.getService();
        switch (kind) {
            case 0:
            case 1:
                MainViewModel.log(viewModel, (String) arg);
                break;
            case 2:
                viewModel.setVideoSurface((Surface) arg);
                viewModel.setVideoSurfaceReady(true);
                if (service != null) {
                    service.setVideoSurface((Surface) arg);
                }
                break;
            case 3:
                if (service != null) {
                    service.clearVideoSurface((Surface) arg);
                }
                viewModel.setVideoSurface(null);
                viewModel.setVideoSurfaceReady(false);
                break;
            case 4:
                viewModel.setPlaybackSurface((Surface) arg);
                viewModel.setPlaybackSurfaceReady(true);
                if (service != null) {
                    service.setVideoPlaybackSurface((Surface) arg);
                }
                break;
            default:
                if (service != null) {
                    service.clearVideoPlaybackSurface((Surface) arg);
                }
                viewModel.setPlaybackSurface(null);
                viewModel.setPlaybackSurfaceReady(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
