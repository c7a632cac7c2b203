/*
 * Video renderer that makes codec start wait for the right surface kind. onInputFormatChanged
 * derives the required kind from the picture size, handleMessage records the kind of each newly
 * attached surface, and shouldInitCodec compares the two in SurfaceState. While they differ the
 * codec is held back for up to 3 seconds, with one log line when waiting starts and one when it
 * gives up.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Surface;

public final class SurfaceKindVideoRenderer extends VideoRendererBase {
    public final OneArgFunction logger;
    public final CollectionInvoker surfaceKindListener;
    public final SurfaceState surfaceState;
    public boolean surfaceWaitLogged;

    public SurfaceKindVideoRenderer(ServiceConnectionManager serviceConnectionManager, CollectionInvoker collectionInvoker, OneArgFunction logger) {
        super(serviceConnectionManager);
        this.surfaceKindListener = collectionInvoker;
        this.logger = logger;
        SurfaceState surfaceState = new SurfaceState();
        // -1 means no wait is running; shouldInitCodec starts the clock on its first blocked call.
        surfaceState.waitStartMs = -1L;
        this.surfaceState = surfaceState;
    }

    @Override
    public final void handleMessage(int what, Object message) {
        // Only message 1 is inspected here; any message still reaches super afterwards.
        if (what == 1) {
            SurfaceState surfaceState = this.surfaceState;
            RenderSurfaceType attachedKind = null;
            // A payload that is not a Surface, including null, records the attached kind as null.
            Surface surface = message instanceof Surface ? (Surface) message : null;
            if (surface != null) {
                synchronized (SurfaceRegistry.LOCK) {
                    // Surfaces not in the registry also give null.
                    attachedKind = (RenderSurfaceType) SurfaceRegistry.KINDS.get(surface);
                }
            }
            surfaceState.attachedKind = attachedKind;
            // A new surface restarts the 3-second wait and allows the waiting log again.
            surfaceState.waitStartMs = -1L;
            this.surfaceWaitLogged = false;
        }
        super.handleMessage(what, message);
    }

    @Override
    public final DecoderReuseResult onInputFormatChanged(FormatHolder formatHolder) throws b01 {
        RenderSurfaceType renderSurfaceType;
        Format videoFormat = (Format) formatHolder.value;
        if (videoFormat != null) {
            int width = videoFormat.width;
            int height = videoFormat.height;
            // More pixels than 1920x1088.
            if (width > 0 && height > 0 && (long) width * height > 2088960L) {
                renderSurfaceType = RenderSurfaceType.SURFACE;
            } else {
                renderSurfaceType = RenderSurfaceType.TEXTURE;
            }
            SurfaceState surfaceState = this.surfaceState;
            // Only a change of required kind resets the wait and notifies the listener, so a
            // repeated format of the same size does nothing.
            if ((RenderSurfaceType) surfaceState.requiredKind != renderSurfaceType) {
                surfaceState.requiredKind = renderSurfaceType;
                surfaceState.waitStartMs = -1L;
                this.surfaceWaitLogged = false;
                this.surfaceKindListener.invoke(renderSurfaceType);
            }
        }
        // The superclass result is returned unchanged, also when the format value is null.
        return super.onInputFormatChanged(formatHolder);
    }

    @Override
    public final boolean shouldInitCodec(CodecInfo codecInfo) {
        long now = SystemClock.elapsedRealtime();
        SurfaceState surfaceState = this.surfaceState;
        RenderSurfaceType renderSurfaceType = (RenderSurfaceType) surfaceState.requiredKind;
        OneArgFunction logger = this.logger;
        // Hold the decoder back for up to 3 seconds until a matching surface is attached.
        if (renderSurfaceType != null && renderSurfaceType != surfaceState.attachedKind) {
            long waitStart = surfaceState.waitStartMs;
            // The first blocked call marks the start; later calls measure from it.
            if (waitStart < 0) {
                surfaceState.waitStartMs = now;
                waitStart = now;
            }
            if (now - waitStart < 3000) {
                // Logged once per wait, because the flag is reset only on a new surface, a new
                // required kind or the give-up message.
                if (!this.surfaceWaitLogged) {
                    this.surfaceWaitLogged = true;
                    logger.invoke("SURFACE-KIND waiting: video needs " + renderSurfaceType + ", attached surface is " + ((RenderSurfaceType) surfaceState.attachedKind));
                }
                // Returning false defers codec start; the caller is expected to ask again.
                return false;
            }
        }
        if (renderSurfaceType != null) {
            RenderSurfaceType attachedKind = (RenderSurfaceType) surfaceState.attachedKind;
            if (renderSurfaceType != attachedKind) {
                long waitStart = surfaceState.waitStartMs;
                // The give-up message appears only if a waiting message was logged, and clearing
                // the flag stops it from repeating. waitStartMs is left as it is, so later calls
                // go straight to canInitCodec.
                if (waitStart >= 0 && now - waitStart >= 3000 && this.surfaceWaitLogged) {
                    this.surfaceWaitLogged = false;
                    logger.invoke("SURFACE-KIND gave up waiting for a " + renderSurfaceType + " surface; starting the decoder on " + attachedKind);
                }
            }
        }
        // Reached when no kind is required, the kinds match, or 3 seconds have passed.
        return canInitCodec(codecInfo);
    }
}
