/*
 * Emits the contents of a slot-based map or set to an ItemScope, one item per occupied slot. All
 * four views share the same metadata walk, which turns each occupied position into an index into
 * the parallel keys, values or elements arrays.
 */
package unnamed

import kotlin.Unit

class MapSlotFlow(private val kind: Int, private val slots: Any) : suspend (ItemScope) -> Unit {
    public override suspend fun invoke(collector: ItemScope) {
        // The kind selects the view: 0 gives key/value entries, 1 gives keys, 2 gives set
        // elements, and any other value gives map values.
        when (kind) {
            0 -> {
                val owner = slots as SlotMapView
                forEachFullSlot(owner.map.metadata) { index ->
                    val map = owner.map
                    collector.submit(EntryView(1, map.keys[index], map.values[index]))
                }
            }

            1 -> {
                val map = (slots as SlotMapView).map
                val keys = map.keys
                forEachFullSlot(map.metadata) { index ->
                    collector.submit(keys[index])
                }
            }

            2 -> {
                val set = (slots as SlotSetView).set
                val elements = set.elements
                forEachFullSlot(set.metadata) { index ->
                    collector.submit(elements[index])
                }
            }

            else -> {
                val map = (slots as ValuesView).map as SlotMap
                val values = map.values
                forEachFullSlot(map.metadata) { index ->
                    collector.submit(values[index])
                }
            }
        }
    }

    // Walks the control bytes, eight slots per word; a byte below 0x80 marks an occupied slot.
    private inline fun forEachFullSlot(metadata: LongArray, block: (Int) -> Unit) {
        // The last metadata word is never visited, so an empty or one-word array emits nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // A word is skipped only when each of its eight bytes has its high bit set and its
            // lowest bit clear; any other word is scanned byte by byte.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // For i below lastIndex, the shifted bit is 0 and eight bytes are read; at i equal
                // to lastIndex, for example 3 and 3, it is 1 and only seven are read.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        // The index is the word times eight plus the byte, so byte 5 of word 2
                        // gives slot 21.
                        block((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) return
            }
        }
    }
}
