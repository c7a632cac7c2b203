// Stand-in for Media3's Id3Frame: the base of ID3 frames, holding the frame id ("COMM", "PRIV", ...).
package unnamed;

public abstract class Id3Frame implements Entry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
