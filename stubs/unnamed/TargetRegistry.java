// Stand-in for Media3's NetworkTypeObserver: the registry a weakly held listener entry belongs to; no member is called yet.
package unnamed;

public final class TargetRegistry {
}
