package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's analytics client over Umeng (written for the missing class): AirPlayApp pre-inits the
 * SDK, initialize() starts it once privacy consent is given, and events go out on the
 * "umeng-analytics" thread. Events sent before initialize() are dropped.
 */
@Singleton
public final class UmengAnalytics implements AnalyticsSink {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public final ContextHolder appContext;
    public final boolean enabled;
    /** The distribution channel, from the manifest's UMENG_CHANNEL meta-data. */
    public final String channel;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 3));
    public volatile boolean initialized;

    @Inject
    public UmengAnalytics(@ApplicationContext Context context) {
        this.appContext = new ContextHolder(context);
        this.enabled = true;
        String fromManifest = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            fromManifest = metaData != null ? metaData.getString("UMENG_CHANNEL") : null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.channel = fromManifest != null ? fromManifest : "official";
    }

    /** Starts the SDK; callers make sure privacy consent was given. Repeated calls do nothing. */
    public synchronized void initialize() {
        if (!enabled || initialized) {
            return;
        }
        UMConfigure.init(appContext.context, APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        initialized = true;
    }

    /** Sends one event with its parameters unwrapped. */
    public void a(AnalyticsEvent event) {
        if (!initialized) {
            return;
        }
        Map values = event.copyValues();
        executor.execute(() -> MobclickAgent.onEventObject(appContext.context, event.name, values));
    }

    /** The purchase and sign-in flows' name for sending an event. */
    @Override
    public void track(AnalyticsEvent event) {
        a(event);
    }
}
