// Stand-in for Media3's FilterableManifest: a manifest (here an HLS playlist) that can be narrowed to some of its streams; no member is called yet.
package unnamed;

public interface NamedElement {
}
