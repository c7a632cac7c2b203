// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner lookup, renamed.
package unnamed;

import android.view.View;

import com.xingyuan.xingmucast.R;

public final class LifecycleOwners {
    private LifecycleOwners() {}

    /** The lifecycle owner set on this view or its nearest ancestor, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        Object owner = LifecycleSupport.findTag(view, R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    }
}
