package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.Toast;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** QuotaNoticeTracker's quota notice (kind 0): minutes left while the free quota runs low, a used-up notice once it is out. */
@RunWith(RobolectricTestRunner.class)
public class QuotaNoticeTest {
    @Test
    public void noticeCountsTheMinutesLeftAndSaysWhenTheQuotaIsUsedUp() {
        Application app = RuntimeEnvironment.getApplication();
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        QuotaNoticeTracker tracker = new QuotaNoticeTracker(model, app, new MutableStateHolder(Boolean.FALSE), (byte) 0);
        // 61 s left rounds up to 2 minutes
        tracker.g(61L, null);
        assertEquals("2 minutes of free casting time left.", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        tracker.g(0L, null);
        assertEquals("Your free casting time is used up.", ShadowToast.getTextOfLatestToast());
    }
}
