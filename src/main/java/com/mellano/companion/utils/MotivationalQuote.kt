package com.mellano.companion.utils

import android.content.Context
import com.mellano.companion.R
import java.time.LocalDate

data class MotivationalQuote(val text: String, val author: String) {
    companion object {
        /** The quote of the day from motivational_quotes ("text|author" items), in the context's language. */
        @JvmStatic
        fun forDate(context: Context, date: LocalDate): MotivationalQuote {
            val quotes = context.resources.getStringArray(R.array.motivational_quotes)
            // dayOfYear runs 1 to 366, so the quotes cycle: with 30 items, day 31 shows item 1
            // again. The array must not be empty.
            val parts = quotes[date.dayOfYear % quotes.size].split("|")
            // An item without "|" gets an empty author, which quoteCard leaves out.
            return MotivationalQuote(parts[0], parts.getOrElse(1) { "" })
        }
    }
}
