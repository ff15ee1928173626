// Normalises a habit's sync category key (trimmed, lower case).
package unnamed

import java.util.Locale

object TextNormalizer {
    fun normalize(text: String): String = text.trim().lowercase(Locale.ROOT)
}
