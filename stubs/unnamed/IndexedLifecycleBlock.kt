// Stand-in for a merged lifecycle-effect lambda (5): stays active while the lifecycle is resumed.
package unnamed

import kotlinx.coroutines.awaitCancellation

class IndexedLifecycleBlock(val first: MutableStateCell?, val second: MutableStateCell?, val third: MutableStateCell?, val fourth: MutableStateCell?, completion: Any?, val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = awaitCancellation()
}
