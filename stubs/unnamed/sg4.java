// Stand-in for Media3's TrackGroupArray, under its shrunk name sg4: a period's track groups.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class sg4 {
    private final List<rg4> groups;
    /** The number of groups. */
    public final int length;

    public sg4(rg4... groups) {
        this.groups = Arrays.asList(groups);
        this.length = groups.length;
    }

    public rg4 get(int index) {
        return groups.get(index);
    }
}
