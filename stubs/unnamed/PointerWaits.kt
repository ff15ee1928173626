// Stand-in for Compose foundation's internal awaitAllPointersUp.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
    if (currentEvent.changes.none { it.pressed }) return
    while (awaitPointerEvent(pass).changes.any { it.pressed }) { }
}
