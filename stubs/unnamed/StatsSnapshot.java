// Stand-in for the lost value PlayerEventListener.onStatsChanged takes (MultiTypeHandler kind 4), renamed; a marker (nothing of it is read).
package unnamed;

public interface StatsSnapshot {
}
