/*
 * Points the app at a newly picked folder uri while holding the view model's exportMutex, so only
 * one such change runs under that lock at a time. Two IO tasks run on the uri, and the second
 * returns the file name. The uri is then saved through the repository and written into uiState.
 * Only after that is the previous location handed to a task with read and write flags. On failure,
 * cancellation is passed on, and any other exception either leaves the new state in place or rolls
 * back the new uri and records the error message.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.mellano.companion.MainViewModel
import kotlin.Unit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ImportUriJob(private val viewModel: MainViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // This lock is held through both the success and error paths, and the finally block
        // releases it, so an exception or cancellation does not leave it locked.
        viewModel.exportMutex.lock()
        try {
            val app = viewModel.app
            // The old location is read before anything changes so that it can later be compared
            // with the new uri.
            val currentUri = viewModel.uiState.value.folderUri
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            try {
                CoroutineCalls.runIn(Dispatchers.IO, UriTask(app, uri, null, 2))
                // The cast assumes the task returns a String, and any other result throws
                // ClassCastException, which the generic catch turns into an error state.
                val fileName = CoroutineCalls.runIn(
                    Dispatchers.IO,
                    UriTask(viewModel.exporter, uri, null, 4)
                ) as String
                // The uri is saved before uiState changes, so if saving throws, folderUri still
                // differs from the new uri and the catch takes the rollback path.
                viewModel.repository.setFolderUri(uri.toString())
                val state = viewModel.uiState
                // compareAndSet is retried until no other update lands between the read and the
                // write, so fields changed concurrently are not lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            value.copy(
                                folderUri = uri.toString(),
                                fileName = fileName,
                                folderError = null,
                                isPickingFolder = false,
                                hasFolder = true,
                                message = null
                            )
                        )
                    ) {
                        break
                    }
                }
                // The previously chosen location is no longer in use.
                if (currentUri != null && currentUri != uri.toString()) {
                    CoroutineCalls.runIn(Dispatchers.IO, AppUriTask(app, currentUri, flags, null, 13))
                }
            } catch (ex: CancellationException) {
                // This is the JVM type behind coroutine cancellation, so rethrowing it stops
                // cancellation from being shown as a folder error.
                throw ex
            } catch (ex: Exception) {
                // Once the new location is in use, only releasing the old one failed: it stays in use.
                if (currentUri != uri.toString() && viewModel.uiState.value.folderUri == uri.toString()) return
                // Drops the newly picked location unless it was already the current one.
                if (currentUri != uri.toString()) {
                    CoroutineCalls.runIn(Dispatchers.IO, AppUriTask(app, uri, flags, null, 14))
                }
                val state = viewModel.uiState
                while (true) {
                    val value = state.value
                    // Only the error fields change, and folderUri and hasFolder keep their earlier
                    // values; re-picking the same uri skips the rollback but still records the
                    // message.
                    if (state.compareAndSet(value, value.copy(folderError = ex.message, message = ex.message))) {
                        break
                    }
                }
            }
        } finally {
            viewModel.exportMutex.unlock(null)
        }
    }
}
