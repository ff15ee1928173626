/*
 * Works on export-folder documents through DocumentsContract and the context's ContentResolver. A
 * kind-0 instance with no uri acts on a picked tree: asDocument turns the tree into a kind-10
 * instance pointing at its root document, and displayName reads that root's name. On a folder
 * document, findExisting looks among its children for the staging file; rename and readText act on
 * single documents. write hands the text to a HabitSyncTask run on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The export folder's documents over DocumentsContract; kind 10 is a document, 0 the exporter. */
class Uploader(@JvmField val kind: Int, @JvmField val context: Any, @JvmField var uri: Any?) {
    constructor(context: Context) : this(0, context, null)

    /**
     * Evaluated on each use; context must be a Context or the cast throws ClassCastException.
     */
    private val resolver get() = (context as Context).contentResolver

    /**
     * Builds the root document's URI from the tree's own document id.
     */
    fun asDocument(tree: Uri): Uploader =
        Uploader(10, context, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)))

    /** The child of this folder document named .mellano-staging.json, if any. */
    fun findExisting(): Uploader? {
        // Needs a folder document such as asDocument returns; a null uri makes this cast throw.
        val folder = uri as Uri
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(folder, DocumentsContract.getDocumentId(folder))
        // The column order fixes the cursor indexes: 0 is the document id, 1 the display name.
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        // A null cursor skips the loop; use closes the cursor, also on the early return.
        resolver.query(children, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // An exact, case-sensitive match; the first matching child is returned.
                if (cursor.getString(1) == ".mellano-staging.json") {
                    return Uploader(10, context, DocumentsContract.buildDocumentUriUsingTree(folder, cursor.getString(0)))
                }
            }
        }
        return null
    }

    fun rename(name: String): Boolean {
        // A thrown exception and a null result from renameDocument both return false and leave uri
        // unchanged.
        val renamed = try {
            DocumentsContract.renameDocument(resolver, uri as Uri, name)
        } catch (e: Exception) {
            null
        } ?: return false
        // The provider may give the renamed document a new URI, so later calls use the returned
        // one.
        uri = renamed
        return true
    }

    /**
     * Reads the whole document into memory as UTF-8; a null stream throws NullPointerException.
     */
    fun readText(document: Uploader): String =
        resolver.openInputStream(document.uri as Uri)!!.use { String(it.readBytes(), Charsets.UTF_8) }

    fun displayName(tree: Uri): String? = queryDisplayName(context as Context, asDocument(tree).uri as Uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME)

    /** Writes text as the folder's .mellano-staging.json (HabitSyncTask's last case). */
    @Suppress("UNCHECKED_CAST")
    suspend fun write(tree: Uri, text: String): Any? =
        withContext(Dispatchers.IO, HabitSyncTask(text, this, tree, null, 3) as suspend CoroutineScope.() -> Any?)

    companion object {
        @JvmStatic
        fun queryDisplayName(context: Context, uri: Uri, column: String): String? = try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: Exception) {
            null
        }
    }
}
