package unnamed;

/**
 * Holds two final references; neither one is checked for null.
 */
public final class ResourcePair {
    public final ActivityCallback first;

    public final ColorInfo second;

    public ResourcePair(ActivityCallback first, ColorInfo second) {
        this.first = first;
        this.second = second;
    }
}
