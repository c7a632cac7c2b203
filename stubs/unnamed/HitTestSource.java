// Stand-in for Compose UI's NodeCoordinator.HitTestSource, renamed: flags() is the node kind mask (entityType) of the modifier nodes a hit test looks for.
package unnamed;

public interface HitTestSource {
    int flags();
}
