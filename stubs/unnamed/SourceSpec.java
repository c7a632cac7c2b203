// Stand-in for Media3's DataSpec: the part of a resource to read (uri, start position, length or -1 for the rest).
package unnamed;

import android.net.Uri;

public final class SourceSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public SourceSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    /** The part of this spec from offset bytes in. */
    public SourceSpec subrange(long offset) {
        return offset == 0 ? this : new SourceSpec(uri, position + offset, length == -1 ? -1 : length - offset);
    }
}
