// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner lookup, renamed.
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.xingyuan.xingmucast.R;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {}

    /** The ViewModel store owner set on this view or its nearest ancestor, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        Object owner = LifecycleSupport.findTag(view, R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
