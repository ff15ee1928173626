// Stand-in for Compose's platform text input host: a session runs until it is cancelled.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class TextInputHost(val view: View) {
    fun startSession(session: InputSession, c: Continuation<*>): Any? = callSuspend(c) { awaitCancellation() }
}
