/*
 * Shifts positions between an outer timeline and a wrapped qd2. Incoming positions have offsetUs
 * subtracted and outgoing ones have it added back, while the sentinels Long.MIN_VALUE and
 * -9223372036854775807 pass through unshifted where checked. n registers this wrapper as the
 * wrapped period's callback, so n must run before any callback event. Events then reach
 * parentCallback with the wrapper as their source.
 */
package unnamed;

/**
 * Wraps a {@link qd2}, offsetting the timestamps it outputs by {@code offsetUs}.
 */
public final class OffsetSequenceableLoader implements qd2, PeriodCallback {

  public final qd2 wrappedPeriod;
  public final long offsetUs;

  public PeriodCallback parentCallback;

  /**
   * @param wrappedPeriod The wrapped period.
   * @param offsetUs       The start position offset in microseconds.
   */
  public OffsetSequenceableLoader(qd2 wrappedPeriod, long offsetUs) {
    this.wrappedPeriod = wrappedPeriod;
    this.offsetUs = offsetUs;
  }

  @Override
  public void n(PeriodCallback callback, long positionUs) {
    this.parentCallback = callback;
    // Example: with offsetUs 2,000,000, preparing at 5,000,000 prepares the wrapped period at
    // 3,000,000.
    wrappedPeriod.n(/* callback= */ this, positionUs - offsetUs);
  }

  @Override
  public void h() {
    String label = Assertions2.DEVICE;
    wrappedPeriod.h();
  }

  @Override
  public sg4 o() {
    return wrappedPeriod.o();
  }

  @Override
  public long f(
      d11[] selections,
      boolean[] mayRetainStreamFlags,
      po3[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Unwrap wrapped streams for the underlying period.
    po3[] wrappedStreams = new po3[streams.length];
    for (int i = 0; i < streams.length; i++) {
      // Each non-null caller stream must be an OffsetSampleStream, or the cast throws. Each is
      // unwrapped so the wrapped period sees its own streams.
      OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
      wrappedStreams[i] = offsetStream != null ? offsetStream.stream : null;
    }
    long offsetPositionUs = offsetUs;
    long enabledPositionUs =
        wrappedPeriod.f(
            selections,
            mayRetainStreamFlags,
            wrappedStreams,
            streamResetFlags,
            positionUs - offsetPositionUs);
    // Wrap enabled streams as needed.
    for (int i = 0; i < streams.length; i++) {
      // Null from the wrapped period clears the slot, and a new or changed underlying stream gets
      // a fresh wrapper with the same offset. Otherwise the existing wrapper is kept.
      if (wrappedStreams[i] == null) {
        streams[i] = null;
      } else if (streams[i] == null
          || ((OffsetSampleStream) streams[i]).stream != wrappedStreams[i]) {
        streams[i] = new OffsetSampleStream(wrappedStreams[i], offsetPositionUs);
      }
      // Else streams[i] holds a wrapped stream for the underlying period.
    }
    // The enable position comes back on the outer timeline, shifted by +offsetUs.
    return enabledPositionUs + offsetPositionUs;
  }

  @Override
  public void w(long positionUs) {
    wrappedPeriod.w(positionUs - offsetUs);
  }

  @Override
  public long l() {
    long discontinuityUs = wrappedPeriod.l();
    // The sentinel is returned as is, so it is never turned into an ordinary shifted position.
    return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : discontinuityUs + offsetUs;
  }

  @Override
  public long k() {
    long bufferedPositionUs = wrappedPeriod.k();
    // Long.MIN_VALUE is kept unshifted here and in r for the same reason.
    return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + offsetUs;
  }

  @Override
  public long u(long positionUs) {
    long offsetPositionUs = offsetUs;
    // Example: offset 2,000,000 and a seek to 5,000,000 ask the wrapped period for 3,000,000; if
    // it returns 2,900,000, the caller gets 4,900,000.
    return wrappedPeriod.u(positionUs - offsetPositionUs) + offsetPositionUs;
  }

  @Override
  public long m(long positionUs, qr3 seekParameters) {
    long offsetPositionUs = offsetUs;
    return wrappedPeriod.m(positionUs - offsetPositionUs, seekParameters)
        + offsetPositionUs;
  }

  @Override
  public long r() {
    long nextLoadPositionUs = wrappedPeriod.r();
    return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + offsetUs;
  }

  @Override
  public long e(long positionUs) {
    long offsetPositionUs = offsetUs;
    // e checks Long.MIN_VALUE in both directions, on the argument and on the result.
    long wrappedPositionUs =
        positionUs == Long.MIN_VALUE ? Long.MIN_VALUE : positionUs - offsetPositionUs;
    long resultUs = wrappedPeriod.e(wrappedPositionUs);
    return resultUs == Long.MIN_VALUE ? Long.MIN_VALUE : resultUs + offsetPositionUs;
  }

  @Override
  public boolean p(t22 loadingInfo) {
    s22 builder = new s22(0);
    long playbackPositionUs = loadingInfo.a;
    builder.b = loadingInfo.b;
    builder.c = loadingInfo.c;
    // Only the playback position is shifted; b and c are copied into the new t22 unchanged.
    builder.a = playbackPositionUs - offsetUs;
    t22 offsetLoadingInfo = new t22(builder);
    return wrappedPeriod.p(offsetLoadingInfo);
  }

  @Override
  public boolean b() {
    return wrappedPeriod.b();
  }

  @Override
  public void x(long positionUs) {
    wrappedPeriod.x(positionUs - offsetUs);
  }

  @Override
  public void t() {
    wrappedPeriod.t();
  }

  // PeriodCallback implementation.

  @Override
  public void c(SourceLoader sourceLoader) {
    pv3 callback = parentCallback;
    // Throws NullPointerException if n has not yet set parentCallback.
    callback.getClass();
    // Passing this instead of the inner period keeps the wrapper as the source the parent sees.
    callback.c(this);
  }

  @Override
  public void onLoaderCompleted(qd2 period) {
    PeriodCallback callback = parentCallback;
    callback.getClass();
    callback.onLoaderCompleted(this);
  }
}
