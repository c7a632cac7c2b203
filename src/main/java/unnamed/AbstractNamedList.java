/*
 * Base for named elements holding a name, a required flag and a read-only view of the given list,
 * not a copy of it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractNamedList implements NamedElement {
    public final String name;
    public final List items;
    public final boolean required;

    public AbstractNamedList(String name, List list, boolean required) {
        this.name = name;
        this.items = Collections.unmodifiableList(list);
        this.required = required;
    }
}
