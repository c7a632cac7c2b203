// Stand-in for androidx.activity's OnBackPressedCallback, renamed: handles a back press while enabled; it keeps its registrations and what to close when it is removed.
package unnamed;

import java.util.ArrayList;

public abstract class BackCallback {
    public boolean enabled = true;
    public final ArrayList<BackRegistration> registrations = new ArrayList<>();
    public final ArrayList<AutoCloseable> closeables = new ArrayList<>();

    public abstract void handleOnBackPressed();
}
