// Stand-in for Compose's BringIntoViewRequester; without layout there is nothing to scroll.
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

class BoundsRequester {
    var lastRequest: Rect? = null
    fun bringIntoView(bounds: Rect, c: Continuation<*>): Any? { lastRequest = bounds; return kotlin.Unit }
}
