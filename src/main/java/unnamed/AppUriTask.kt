package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Releases a folder's persistable permission (kind 13 the previous folder, 14 a failed pick). */
class AppUriTask(private val context: Context, private val uri: Any, private val flags: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        // uri may be a Uri or its string form; going through toString takes either.
        context.contentResolver.releasePersistableUriPermission(Uri.parse(uri.toString()), flags)
    } catch (e: SecurityException) {
        null
    }
}
