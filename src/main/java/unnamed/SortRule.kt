package unnamed

import com.mellano.companion.StageDay

/** Keeps only staged days that hold at least one metric. */
class SortRule(private val kind: Int) : (StageDay) -> Boolean {
    /**
     * Days with an empty metric map are dropped; kind plays no part in the test.
     */
    override fun invoke(day: StageDay): Boolean = day.metrics.isNotEmpty()
}
