// Stand-in for the stdlib's generateSequence seed lambda ({ seed }).
package unnamed

class DateFilter<T>(private val kind: Int, private val seed: T) : () -> T {
    override fun invoke(): T = seed
}
