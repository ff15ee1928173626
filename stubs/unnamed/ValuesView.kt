// Stand-in for androidx.collection's ScatterMap values view.
package unnamed

class ValuesView(val map: Any)
