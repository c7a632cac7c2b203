// Stand-in for Media3's VideoRendererEventListener, as a video renderer builder holds it; no member is called yet.
package unnamed;

public interface ConnectionCallback {
}
