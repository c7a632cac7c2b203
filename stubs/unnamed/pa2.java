// Stand-in for androidx.activity.result.contract.ActivityResultContract (input to Intent, result to output), renamed.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class pa2 {
    /** The Intent that the launcher starts for this input. */
    public abstract Intent createIntent(Context context, Object input);

    /** The output parsed from an activity result. */
    public abstract Object parseResult(Intent data, int resultCode);

    /** An output known without starting anything, or null when the Intent must be launched. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }
}
