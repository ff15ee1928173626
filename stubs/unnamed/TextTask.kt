// Stand-in for a merged coroutine lambda: 2 hands the text and selection to the submitter.
package unnamed

import kotlinx.coroutines.CoroutineScope

class TextTask(val submitter: TextSubmitter, val text: String, val selection: Long, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitter.onSubmit(text, selection)
}
