// Stand-in for Umeng's SDK configuration entry: plain, it records what the app set up and sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static volatile String appKey;
    private static volatile boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Pre-init: remembers the key and channel; collects nothing until init. */
    public static void preInit(Context context, String key, String channel) {
        appKey = key;
        if (logEnabled) {
            Log.d("UMConfigure", "preInit channel=" + channel);
        }
    }

    /** Init after consent: from here on events are accepted. */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
        if (logEnabled) {
            Log.d("UMConfigure", "init channel=" + channel + " deviceType=" + deviceType);
        }
    }

    public static boolean isInit() {
        return initialized;
    }
}
