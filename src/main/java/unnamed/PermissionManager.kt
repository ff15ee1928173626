package unnamed

import android.content.Context
import androidx.health.connect.client.permission.HealthPermission

/** The Health Connect read permissions that the enabled metrics need, and what is granted. */
class PermissionManager(context: Context) {
    val client = HealthConnectReader(context)

    /**
     * Keys missing from the catalog are ignored, and an empty set yields no permissions at all.
     */
    fun requiredPermissions(metrics: Set<String>): Set<String> =
        MetricCatalog.metrics.filter { it.key in metrics }.map { HealthPermission.getReadPermission(it.recordType) }.toSet()

    fun availability(): HealthAvailability = client.availability()

    suspend fun grantedPermissions(): Set<String> = client.grantedPermissions()
}
