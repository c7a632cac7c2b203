// Stand-in for Media3's ClippingMediaPeriod: a media period kept within [startUs, endUs] (Long.MIN_VALUE: no end), handing the rest to the wrapped period.
package unnamed;

public final class ClippedPeriod implements qd2, PeriodCallback {
    public final qd2 mediaPeriod;
    /** A clipping error to report to whoever prepares the period, or null. */
    public ClippingException clippingError;
    private final boolean enableInitialDiscontinuity;
    private boolean pendingInitialDiscontinuity;
    private long startUs;
    private long endUs;
    private PeriodCallback callback;

    public ClippedPeriod(qd2 mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs, boolean enableDiscontinuity) {
        this.mediaPeriod = mediaPeriod;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.pendingInitialDiscontinuity = enableInitialDiscontinuity && enableDiscontinuity;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public void updateClipping(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    private long clamp(long positionUs) {
        long clamped = Math.max(positionUs, startUs);
        return endUs == Long.MIN_VALUE ? clamped : Math.min(clamped, endUs);
    }

    private boolean atEnd(long positionUs) {
        return positionUs == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && positionUs >= endUs);
    }

    @Override
    public void n(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        mediaPeriod.n(this, positionUs);
    }

    @Override
    public void h() {
        if (clippingError != null) {
            // Media3 throws the clipping error itself, as an IOException, while this stub wraps it
            // in an IllegalStateException.
            throw new IllegalStateException(clippingError);
        }
        mediaPeriod.h();
    }

    @Override
    public sg4 o() {
        return mediaPeriod.o();
    }

    @Override
    public long f(d11[] selections, boolean[] mayRetainStreamFlags, po3[] streams, boolean[] streamResetFlags, long positionUs) {
        // Media3 wraps each sample stream so that reads stop at the clip end, while this stub
        // hands the streams on unwrapped and only clamps the position that comes back.
        return clamp(mediaPeriod.f(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs));
    }

    @Override
    public void w(long positionUs) {
        mediaPeriod.w(positionUs);
    }

    /** The start is reported once as a discontinuity when asked to, then the wrapped period's. */
    @Override
    public long l() {
        if (pendingInitialDiscontinuity) {
            pendingInitialDiscontinuity = false;
            return startUs;
        }
        long discontinuityUs = mediaPeriod.l();
        return discontinuityUs == -9223372036854775807L ? discontinuityUs : clamp(discontinuityUs);
    }

    @Override
    public long k() {
        long bufferedUs = mediaPeriod.k();
        return atEnd(bufferedUs) ? Long.MIN_VALUE : bufferedUs;
    }

    @Override
    public long u(long positionUs) {
        pendingInitialDiscontinuity = false;
        return clamp(mediaPeriod.u(clamp(positionUs)));
    }

    @Override
    public long m(long positionUs, qr3 seekParameters) {
        return clamp(mediaPeriod.m(clamp(positionUs), seekParameters));
    }

    @Override
    public long r() {
        long nextUs = mediaPeriod.r();
        return atEnd(nextUs) ? Long.MIN_VALUE : nextUs;
    }

    @Override
    public long e(long positionUs) {
        return mediaPeriod.e(positionUs);
    }

    @Override
    public boolean p(t22 loadingInfo) {
        return mediaPeriod.p(loadingInfo);
    }

    @Override
    public boolean b() {
        return mediaPeriod.b();
    }

    @Override
    public void x(long positionUs) {
        mediaPeriod.x(positionUs);
    }

    @Override
    public void t() {
        mediaPeriod.t();
    }

    @Override
    public void c(SourceLoader loader) {
        callback.c(this);
    }

    @Override
    public void onLoaderCompleted(qd2 period) {
        callback.onLoaderCompleted(this);
    }
}
