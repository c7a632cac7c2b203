// Stand-in for a Compose UI modifier node kind under the name NodeKinds gives it (kind bit 2097152), renamed: told when
// it is removed from its layout node (the only invalidation it reacts to).
package unnamed;

public interface LifecycleModifierNode {
    void onLifecycleChanged();
}
