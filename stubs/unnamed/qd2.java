// Stand-in for Media3's MediaPeriod, under its shrunk name qd2 (members as the callers name them): one period's media.
package unnamed;

public interface qd2 extends SourceLoader {
    /** Prepares the period, starting at positionUs; callback is told when prepared. */
    void n(PeriodCallback callback, long positionUs);

    /** Throws an error that keeps the period from being prepared. */
    void h();

    /** The period's track groups. */
    sg4 o();

    /** Selects tracks, filling streams for them; returns the position they start at. */
    long f(d11[] selections, boolean[] mayRetainStreamFlags, po3[] streams, boolean[] streamResetFlags, long positionUs);

    /** Discards buffered media before positionUs. */
    void w(long positionUs);

    /** A discontinuity to report, or -9223372036854775807 (unset). */
    long l();

    /** Seeks to positionUs; returns the position reached. */
    long u(long positionUs);

    /** The position a seek to positionUs reaches with seekParameters. */
    long m(long positionUs, qr3 seekParameters);

    /** The position a load to positionUs (Long.MIN_VALUE for the end) is kept to. */
    long e(long positionUs);

    /** Throws an error the period ran into while loading. */
    void t();
}
