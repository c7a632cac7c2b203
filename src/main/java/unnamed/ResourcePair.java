/*
 * Holds an ActivityResultCallback together with a pa2 value as one fixed pair.
 */
package unnamed;

public final class ResourcePair {
    public final ActivityResultCallback first;

    public final pa2 second;

    public ResourcePair(ActivityResultCallback first, pa2 second) {
        this.first = first;
        this.second = second;
    }
}
