package unnamed

import java.time.LocalDate

/** The day after [day] while it is before [endDay], else null: steps the staged week's days. */
class DateFunction(private val kind: Int, private val endDay: LocalDate) : (LocalDate) -> LocalDate? {
    /**
     * On or after endDay this returns null, which ends the stepping.
     */
    override fun invoke(day: LocalDate): LocalDate? = if (day.isBefore(endDay)) day.plusDays(1) else null
}
