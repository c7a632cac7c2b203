// Stand-in for kotlin's AbstractSet, renamed: a read-only set whose size comes from getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class BaseSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
