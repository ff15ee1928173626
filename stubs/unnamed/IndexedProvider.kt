// Stand-in for a merged producer lambda: 5 reads a state's value.
package unnamed

class IndexedProvider(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as MutableStateCell).getValue()
}
