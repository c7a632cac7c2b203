// Stand-in for Media3's MediaCodecVideoRenderer, as a subclass overrides it (no codec runs here): keeps the output surface (message 1) and starts a codec only on a surface.
package unnamed;

import android.view.Surface;

public class VideoRendererBase {
    public final ServiceConnectionManager builder;
    public Surface displaySurface;

    public VideoRendererBase(ServiceConnectionManager builder) {
        this.builder = builder;
    }

    /** Message 1 sets the video output (a Surface, or null to clear it). */
    public void handleMessage(int what, Object message) {
        if (what == 1) {
            displaySurface = message instanceof Surface ? (Surface) message : null;
        }
    }

    /** A new input format; null as there is no codec whose reuse could be evaluated. */
    public DecoderReuseResult onInputFormatChanged(FormatHolder formatHolder) throws b01 {
        return null;
    }

    public boolean shouldInitCodec(CodecInfo codecInfo) {
        return canInitCodec(codecInfo);
    }

    /** A video codec needs a surface to render to. */
    public boolean canInitCodec(CodecInfo codecInfo) {
        return displaySurface != null && displaySurface.isValid();
    }
}
