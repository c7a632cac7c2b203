// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalConfiguration), renamed: LOCAL_CONTEXT is ContextKey's local; the configuration is the context's current one unless a host provides another.
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    private AndroidLocals() {}

    public static final LocalKey LOCAL_CONTEXT = ContextKey.localContext;

    /** LocalConfiguration: provided by a host; otherwise unset (read through configuration()). */
    public static final LocalKey LOCAL_CONFIGURATION = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    }, (byte) 1);

    /** LOCAL_CONTEXT as ComposeUtils2 names it. */
    public static final LocalKey context = LOCAL_CONTEXT;
}
