/*
 * Declares an empty class with no state; HabitUiState holds one as its nullable cachedSummary.
 */
package unnamed

class HabitSummary
