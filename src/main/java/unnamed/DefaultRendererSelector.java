// The player's renderers factory: its video renderer picks the surface kind the video needs and reports it and its waits.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class DefaultRendererSelector extends vk0 {
    public final CollectionInvoker surfaceKindListener;
    public final OneArgFunction logger;

    public DefaultRendererSelector(Context context, CollectionInvoker surfaceKindListener, OneArgFunction logger) {
        super(context);
        this.surfaceKindListener = surfaceKindListener;
        this.logger = logger;
    }

    @Override
    public void buildVideoRenderers(Context context, ArrayList out) {
        out.add(new SurfaceKindVideoRenderer(new ServiceConnectionManager(context), surfaceKindListener, logger));
    }
}
