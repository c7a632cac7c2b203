// Stand-in for Guava's ImmutableList.Builder, renamed: collects elements in order; build() gives the fixed list (xj3); null elements are refused.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final List<Object> elements = new ArrayList<>();

    public ListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + elements.size());
        }
        elements.add(element);
        return this;
    }

    public xj3 build() {
        return new xj3(elements.toArray());
    }
}
