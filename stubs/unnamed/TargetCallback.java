// Stand-in for Media3's NetworkTypeObserver.Listener; no member is called yet.
package unnamed;

public interface TargetCallback {
}
