// Stand-in for an R8-merged lambda of the DLNA renderer (kind 0): the friendly name its device description shows,
// the receiver's name as the service runs it.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class RendererCallback implements ServiceHost {
    public final DlnaRenderer renderer;
    public final byte kind;

    public RendererCallback(DlnaRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (renderer.context instanceof AirPlayService) {
            return ((AirPlayService) renderer.context).receiverName();
        }
        return String.valueOf(renderer.context.getApplicationInfo().loadLabel(renderer.context.getPackageManager()));
    }
}
