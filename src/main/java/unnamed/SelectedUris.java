/*
 * Keeps a map from keys to URIs together with one current key, plus a list of indices that starts
 * with the initial index unless it is -1.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashMap;

public final class SelectedUris {
    public final UriSource owner;
    public String currentKey;
    public final HashMap uriByKey;
    public final ArrayList indices;

    public SelectedUris(UriSource owner, String initialKey, Uri uri, int initialIndex) {
        this.owner = owner;
        this.uriByKey = new HashMap();
        this.uriByKey.put(initialKey, uri);
        this.currentKey = initialKey;
        this.indices = new ArrayList();
        if (initialIndex != -1) {
            this.indices.add(Integer.valueOf(initialIndex));
        }
    }

    public final ImmutableSet getKeys() {
        // Returns an immutable copy, so later changes to the map don't show up in it.
        return ImmutableSet.copyOf(this.uriByKey.keySet());
    }

    public final Uri getCurrentUri() {
        Uri uri = (Uri) this.uriByKey.get(this.currentKey);
        if (uri != null) {
            return uri;
        }
        // Throws NullPointerException if the current key has no URI.
        throw new NullPointerException();
    }
}
