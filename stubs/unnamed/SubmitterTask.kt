// Stand-in for a merged coroutine lambda: 7 runs its inner task for the submitter.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SubmitterTask(val submitter: TextSubmitter, val task: suspend (CoroutineScope) -> kotlin.Unit, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = task(scope)
}
