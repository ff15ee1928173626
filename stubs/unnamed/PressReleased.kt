// Stand-in for Compose's press outcome "released" (with the up change).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

class PressReleased(val change: PointerInputChange)
