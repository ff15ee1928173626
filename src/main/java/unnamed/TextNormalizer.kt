package unnamed

import java.util.Locale

/** Normalises a habit's sync category key: trimmed, lower case. */
object TextNormalizer {
    /**
     * Locale.ROOT keeps lower-casing the same whatever the device language. For example, " Water "
     * becomes "water".
     */
    fun normalize(text: String): String = text.trim().lowercase(Locale.ROOT)
}
