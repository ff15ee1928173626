// Stand-in for the receiver of submitted text, with the context it runs in.
package unnamed

import kotlin.coroutines.CoroutineContext

class TextSubmitter(val context: CoroutineContext, val onSubmit: (String, Long) -> kotlin.Unit)
