// Stand-in for androidx.collection's ScatterMap wrappers (asMap entries and keys views).
package unnamed

class SlotMapView(val map: SlotMap)
