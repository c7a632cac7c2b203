// Stand-in for Media3's MediaItem, under its shrunk name id2: an item to play, by URI.
package unnamed;

public final class id2 {
    public final String b;

    public id2(String uri) {
        this.b = uri;
    }

    /** MediaItem.fromUri. */
    public static id2 a(String uri) {
        return new id2(uri);
    }
}
