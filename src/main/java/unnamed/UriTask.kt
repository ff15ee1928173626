/*
 * Kind 2 persists read and write access to uri through target's ContentResolver; any other kind
 * returns the Uploader target's display name for uri, else uri's last path segment, else an empty
 * string.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2 takes the folder's persistable permission; kind 4 reads the folder's display name. */
class UriTask(private val target: Any, private val uri: Uri, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> (target as Context).contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        else -> (target as Uploader).displayName(uri) ?: uri.lastPathSegment.orEmpty()
    }
}
