package unnamed;

import android.content.Context;

/**
 * Holder of the process-wide MembershipController: INSTANCE is the lock it is created under, context the
 * application context the app start stores here.
 */
public final class MembershipControllers {
    public static final MembershipControllers INSTANCE = new MembershipControllers();
    public static volatile MembershipController instance;
    public static Context context;

    private MembershipControllers() {
    }
}
