// Stand-in for AndroidX core's ViewStructureCompat, renamed: wraps the platform ViewStructure of a captured node.
package unnamed;

import android.view.ViewStructure;

public final class StructureCompat {
    public final ViewStructure structure;

    public StructureCompat(ViewStructure structure) {
        this.structure = structure;
    }
}
