// Stand-in for kotlin's Enumeration.iterator() adapter (obfuscated name): an Iterator over an Enumeration.
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public final class y50 implements Iterator {
    public final Enumeration enumeration;

    public y50(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}
