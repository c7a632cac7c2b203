// Stand-in for Media3's HlsManifest: an HLS window's multivariant playlist (variants) and media playlist (playlist); the player's stand-in reads no HLS, so none is made yet.
package unnamed;

public final class HlsManifest {
    public final HlsMultivariantPlaylist variants;
    public final HlsPlaylist playlist;

    public HlsManifest(HlsMultivariantPlaylist variants, HlsPlaylist playlist) {
        this.variants = variants;
        this.playlist = playlist;
    }
}
