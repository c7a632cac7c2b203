// Stand-in for kotlin's KMutableMap.Entry marker, renamed.
package unnamed;

public interface MutableMapEntry {
}
