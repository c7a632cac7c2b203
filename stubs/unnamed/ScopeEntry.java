// Stand-in for Compose runtime's PausedPlaceholder, renamed: the entry a paused composition keeps for a scope it will resume; no member is called yet.
package unnamed;

public final class ScopeEntry {
}
