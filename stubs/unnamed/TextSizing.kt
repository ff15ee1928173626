// Stand-in for Compose's default text field size (packed width and line height in pixels).
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

object TextSizing {
    fun defaultSize(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val size = if (style.fontSize.isSpecified) style.fontSize else 14.sp
        val height = with(density) { size.toPx() } * 1.2f
        return Math.round(height).toLong() and 0xffffffffL
    }
}
