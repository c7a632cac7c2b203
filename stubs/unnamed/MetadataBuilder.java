// Stand-in for the support library's MediaMetadataCompat.Builder, renamed (R8-merged by a byte kind; kind 29 is the builder): metadata put into a Bundle by key, each key only with its type.
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

public final class MetadataBuilder {
    public final byte kind;
    public final Object bundle = new Bundle();

    public MetadataBuilder(byte kind) {
        this.kind = kind;
    }

    /** putText: a text key (type 1), or a key the metadata does not know. */
    public MetadataBuilder putText(String key, CharSequence value) {
        Integer type = MediaMetadataCompat.METADATA_KEYS_TYPE.get(key);
        if (type != null && type != 1) {
            throw new IllegalArgumentException("The " + key + " key cannot be used to put a CharSequence");
        }
        ((Bundle) bundle).putCharSequence(key, value);
        return this;
    }
}
