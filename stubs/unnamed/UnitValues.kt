// Stand-in for the Health Connect unit getters under their JVM names (getKilocalories, getMeters, getLiters).
package unnamed

import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Volume

val Energy.kilocalories: Double get() = inKilocalories

val Length.meters: Double get() = inMeters

val Volume.liters: Double get() = inLiters
