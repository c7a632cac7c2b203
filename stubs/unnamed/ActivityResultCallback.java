// Stand-in for androidx.activity.result.ActivityResultCallback (receives a launcher's parsed result), renamed.
package unnamed;

public interface ActivityResultCallback {
    void onResult(Object result);
}
