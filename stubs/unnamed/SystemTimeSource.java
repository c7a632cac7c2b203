// Stand-in for Media3's Clock.DEFAULT: the system's elapsed-realtime clock, which the playback clock reads.
package unnamed;

public final class SystemTimeSource {
    public static final SystemTimeSource DEFAULT = new SystemTimeSource();
}
