// Stand-in for Umeng's runtime debug log: plain, a line goes to the Android log only (nothing leaves the device).
package com.umeng.commonsdk.debug;

import android.util.Log;

public final class UMRTLog {
    private UMRTLog() {}

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
