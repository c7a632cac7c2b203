// Stand-in for Umeng's event API: plain, an event is written to the log only (nothing leaves the device), and only after init.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        if (UMConfigure.isInit()) {
            Log.d("MobclickAgent", eventId + " " + values);
        }
    }
}
