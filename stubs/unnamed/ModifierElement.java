// Stand-in for Compose UI's Modifier.Element, renamed: one link of a modifier chain.
package unnamed;

import java.util.List;

public interface ModifierElement extends ModifierChain {
    @Override
    default void collect(List<ModifierElement> out) {
        out.add(this);
    }
}
