// Stand-in for Media3's TrackGroup, under its shrunk name rg4: tracks of the same content in several formats.
package unnamed;

import java.util.Arrays;

public final class rg4 {
    /** The number of tracks. */
    public final int a;
    public final String id;
    public final Format[] formats;

    public rg4(String id, Format... formats) {
        Checks.checkArgument(formats.length > 0);
        this.id = id;
        this.formats = formats;
        this.a = formats.length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        rg4 other = (rg4) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}
