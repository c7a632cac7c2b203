// Stand-in for Media3's ExoTrackSelection, under its shrunk name d11; no member is called yet.
package unnamed;

public interface d11 {
}
