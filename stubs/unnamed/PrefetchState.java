// Stand-in for Compose foundation's LazyLayoutPrefetchState, renamed: what schedules lazy items to be composed and
// measured ahead of need; no member of it is named yet.
package unnamed;

public final class PrefetchState {
}
