// Stand-in for an R8-merged bundle of zero-argument steps over a Context, chosen by kind: 2 opens the membership credentials store ("membership_secure" preferences; no AndroidX security-crypto here, so the platform preferences hold it), 3 deletes that store.
package unnamed;

import android.content.Context;

public final class PackageInfoHolder implements StoreOperation {
    public static final String STORE_NAME = "membership_secure";
    public final Context context;
    public final byte kind;

    public PackageInfoHolder(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
            case 3:
                return context.deleteSharedPreferences(STORE_NAME);
            default:
                throw new IllegalStateException("PackageInfoHolder kind " + kind);
        }
    }
}
