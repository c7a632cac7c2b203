// Stand-in for Media3's DefaultRenderersFactory, under its shrunk name vk0: builds the player's renderers (here its video renderers only; nothing decodes); c enables decoder fallback, d is the codec selector.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class vk0 {
    public final Context b;
    public boolean c;
    /** The MediaCodecSelector: SessionConfig.DEFAULT, or the app's own. */
    public Object d = SessionConfig.DEFAULT;

    public vk0(Context context) {
        this.b = context;
    }

    /** createRenderers. */
    public final ArrayList a() {
        ArrayList out = new ArrayList();
        buildVideoRenderers(b, out);
        return out;
    }

    public void buildVideoRenderers(Context context, ArrayList out) {
        out.add(new VideoRendererBase(new ServiceConnectionManager(context)));
    }
}
