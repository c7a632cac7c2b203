/*
 * Picks the browser implementation by platform level. API 26 and above get MediaBrowserImplApi26
 * and older devices get MediaBrowserImplBase, both built from the same context, component and
 * callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserImplHolder {

    /**
     * Read once at class load. It is true when the MediaBrowserCompat tag is loggable at level 3.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final MediaBrowserImplBase impl;

    public MediaBrowserImplHolder(Context context, ComponentName component, BrowserConnectionCallback callback) {

        if(Build.VERSION.SDK_INT>=26){
            impl = new MediaBrowserImplApi26(context, component, callback);
        } else{
            impl = new MediaBrowserImplBase(context, component, callback);
        }
    }

}
