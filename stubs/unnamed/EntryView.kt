// Stand-in for androidx.collection's ScatterMap map entry.
package unnamed

class EntryView(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?) = other is Map.Entry<*, *> && other.key == key && other.value == value
    override fun hashCode() = key.hashCode() xor value.hashCode()
}
