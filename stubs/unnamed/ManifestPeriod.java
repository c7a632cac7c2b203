// Stand-in for Media3's DASH Period: its id, start time in the presentation, and adaptation sets.
package unnamed;

import java.util.List;

public final class ManifestPeriod {
    public final String id;
    public final long startMs;
    public final List adaptationSets;

    public ManifestPeriod(String id, long startMs, List adaptationSets) {
        this.id = id;
        this.startMs = startMs;
        this.adaptationSets = adaptationSets;
    }
}
