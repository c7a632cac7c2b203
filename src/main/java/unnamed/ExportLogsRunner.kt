/*
 * Copies the log buffer under its lock, writes it as UTF-8 text, then offers it through a
 * FileProvider URI in a chooser on the main thread; a failed write is logged and toasted instead.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.xingyuan.xingmucast.R
import io.github.torlabex.airplay.viewmodel.MainViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the in-memory log buffer to a cache file and opens the system share sheet.
 */
internal class ExportLogsRunner(
    private val viewModel: MainViewModel,
    private val app: Application,
) {
    suspend fun run() {
        // Copying under the lock lets the slower file write run without holding it, so code adding
        // to the buffer is not blocked.
        val snapshot = synchronized(viewModel.logBuffer.lock) {
            ArrayList(viewModel.logBuffer.buffer)
        }
        val writeResult = runCatching {
            val logsDir = File(app.cacheDir, "logs").apply { mkdirs() }
            // The name is fixed, so each export overwrites the previous file.
            val out = File(logsDir, "airplay_logs.txt")
            out.writeText(snapshot.joinToString("\n") { entry -> entry.toString() }, Charsets.UTF_8)
            out
        }
        if (writeResult.isFailure) {
            val err = writeResult.exceptionOrNull()
            // err is non-null here because the result is a failure.
            MainViewModel.log(viewModel,
                "export logs: could not write the log file (${err!!::class.java.simpleName}: ${err.message})",
            )
            withContext(Dispatchers.Main) {
                Toast.makeText(app, "Could not export logs", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val out = writeResult.getOrThrow()
        // The authority must match a FileProvider the app declares, otherwise this call throws.
        val uri = FileProvider.getUriForFile(
            app,
            "${app.packageName}.fileprovider",
            out,
        )
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val title = app.getString(R.string.export_logs_chooser_title)
        withContext(Dispatchers.Main) {
            // Started from the application context, so the chooser needs its own task.
            val chooser = Intent.createChooser(share, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(chooser)
        }
    }
}
