// Stand-in for Compose's TextRange (start and end packed in a long).
package unnamed

class TextSelection(val packed: Long) {
    companion object {
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}
