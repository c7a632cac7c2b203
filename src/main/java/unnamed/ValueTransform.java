/*
 * Cached node that maps one value to another.
 */
package unnamed;

public interface ValueTransform extends CachedNode {
    Object transform(Object value);
}
