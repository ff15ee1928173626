// Stand-in for Compose's drag/scroll orientation helpers (packed Offset longs of float bits).
package unnamed

class ScrollAxis(val vertical: Boolean) {
    fun orient(offset: Long): Long = if (vertical) offset and 0xffffffffL else offset and (0xffffffffL shl 32)
    fun toScalar(offset: Long): Float = Float.fromBits((if (vertical) offset else offset ushr 32).toInt())
    fun vectorToScalar(offset: Long): Float = toScalar(offset)
    fun orientScalar(value: Float): Float = value
    fun toVector(value: Float): Long = if (vertical) value.toRawBits().toLong() and 0xffffffffL else value.toRawBits().toLong() shl 32
}
