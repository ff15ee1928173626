// Stand-in for Compose's CompositionImpl as seen by the Recomposer (its slot table's slots).
package unnamed

class TrackedComposition {
    val slotTable = Slots()

    class Slots {
        val slots = ArrayList<Any?>()
    }
}
