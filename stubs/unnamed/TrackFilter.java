// Stand-in for Media3's Mp4Extractor as its track filter (the modifyTrackFunction of parseTraks) reads it: its flags (0x400 FLAG_DISABLE_HAGC_METADATA drops HAGC tracks).
package unnamed;

public final class TrackFilter {
    public final int flags;

    public TrackFilter(int flags) {
        this.flags = flags;
    }
}
