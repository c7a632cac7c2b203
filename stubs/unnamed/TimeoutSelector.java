// Stand-in for debounce's per-value timeout selector ((T) -> Long), renamed; DebounceCollector fixes its timeout at 500 ms and calls none of it.
package unnamed;

public interface TimeoutSelector {
}
