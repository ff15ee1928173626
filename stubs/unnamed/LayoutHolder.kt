// Stand-in for Compose's text layout result holder of a text field.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class LayoutHolder(var result: TextLayoutResult)
