/*
 * Checks the log export end to end under Robolectric. Two lines are logged through MainViewModel,
 * and ExportLogsRunner then runs in a coroutine while the test drives the main looper. Once it
 * finishes, the test reads the written file and inspects the chooser intent the runner started.
 * Both checks need the runner to have completed, so the polling loop must end first.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import io.github.torlabex.airplay.viewmodel.MainViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Export logs: the buffered lines go to cache/logs/airplay_logs.txt, shared through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportLogsTest {
    @Test
    fun exportWritesTheBufferedLinesAndOffersThemToTheShareSheet() {
        val app = RuntimeEnvironment.getApplication()
        MembershipControllers.context = app
        val model = MainViewModel(app, UmengAnalytics(app))
        MainViewModel.log(model, "receiver started")
        MainViewModel.log(model, "client connected")

        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.Unconfined) { ExportLogsRunner(model, app).run() }
        // Polls for up to 10 s. Each pass idles the Robolectric main looper so posted work runs,
        // and the 5 ms sleep lets work on other threads progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)

        val lines = File(app.cacheDir, "logs/airplay_logs.txt").readLines()
        // other parts of the process may log too: the two lines are there, in order
        val started = lines.indexOfLast { it.endsWith(" receiver started") }
        assertTrue(started >= 0 && lines.subList(started, lines.size).any { it.endsWith(" client connected") })

        // Takes the next intent started through the application, which must be the chooser
        // wrapping the send intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must use the package name plus .fileprovider as its authority. The
        // read-grant flag lets the receiving app open it.
        assertEquals("${app.packageName}.fileprovider", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
