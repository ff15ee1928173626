// Stand-in for Compose's TextRange accessors.
package unnamed

import androidx.compose.ui.text.TextRange

object RangeUtils {
    fun end(range: TextRange): Int = range.end
}
