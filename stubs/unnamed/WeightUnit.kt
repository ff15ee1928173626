// Stand-in for Health Connect's Mass.Type, with the Mass members that read it.
package unnamed

import androidx.health.connect.client.units.Mass

enum class WeightUnit { GRAMS, KILOGRAMS, MILLIGRAMS, MICROGRAMS, OUNCES, POUNDS }

private fun Mass.field(name: String): Any = Mass::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val Mass.unit: WeightUnit get() = WeightUnit.valueOf(field("type").toString())

val Mass.value: Double get() = field("value") as Double
