// Stand-in for kotlin's EnumEntries (the list of an enum's constants), renamed.
package unnamed;

import java.util.List;

public interface IndexedList extends List {
}
