// Stand-in for the stdlib's SequencesKt.
package unnamed

object SequenceUtils {
    @JvmStatic fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()
}
