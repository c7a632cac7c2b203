// Stand-in for AndroidX's result contracts chosen by a byte kind, renamed: 0 RequestMultiplePermissions, 1 StartActivityForResult.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityContract extends pa2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ActivityContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
        }
        return (Intent) input;
    }

    /**
     * Unlike AndroidX's contract, which wraps an already-known result in a SynchronousResult, this
     * stub returns the map itself.
     */
    @Override
    public Object getSynchronousResult(Context context, Object input) {
        if (kind != 0) {
            return null;
        }
        String[] permissions = (String[]) input;
        if (permissions.length == 0) {
            return Collections.emptyMap();
        }
        // Only when every permission is already granted is there nothing to ask.
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            granted.put(permission, Boolean.TRUE);
        }
        return granted;
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        if (kind != 0) {
            return new StoredResult(resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return Collections.emptyMap();
        }
        String[] permissions = data.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || grantResults == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < Math.min(permissions.length, grantResults.length); i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
