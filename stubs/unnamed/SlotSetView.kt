// Stand-in for androidx.collection's ScatterSet wrapper (asSet view).
package unnamed

class SlotSetView(val set: SlotSet)
