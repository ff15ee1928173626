package unnamed

import android.content.Context
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.HealthConnectClient

/** The app's hold on Health Connect: availability, granted permissions and paged session reads. */
class HealthConnectReader(val context: Context) {
    /**
     * Created on first access, so checking availability builds no client. Replacing factory
     * afterwards does not affect this instance.
     */
    val client: HealthConnectClient by lazy { factory(context) }

    /**
     * Any status other than the two named ones maps to UNSUPPORTED.
     */
    fun availability(): HealthAvailability = when (sdkStatus(context)) {
        HealthConnectClient.SDK_AVAILABLE -> HealthAvailability.AVAILABLE
        HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> HealthAvailability.UPDATE_REQUIRED
        else -> HealthAvailability.UNSUPPORTED
    }

    /**
     * The permission controller is only asked when the SDK is available; otherwise the result is
     * an empty set.
     */
    suspend fun grantedPermissions(): Set<String> =
        if (availability() == HealthAvailability.AVAILABLE) client.permissionController.getGrantedPermissions() else emptySet()

    /** Runs [job] page by page until the service returns no page token. */
    suspend fun readSessions(job: TimeRangeSyncJob): List<HealthSession> {
        val records = mutableListOf<HealthSession>()
        var token: String? = null
        // The first call passes a null token, and each later call passes the previous page's
        // token.
        do {
            val page = job(token) as ReadRecordsResponse<*>
            page.records.forEach {
                records.add(
                    when (it) {
                        is SleepSessionRecord -> HealthSession(it.metadata, it.startTime, it.endTime)
                        else -> (it as ExerciseSessionRecord).let { e -> HealthSession(e.metadata, e.startTime, e.endTime) }
                    }
                )
            }
            token = page.pageToken
        } while (token != null)
        return records
    }

    companion object {
        /** Where the SDK status and the client come from; a test or launcher may install a stand-in. */
        @JvmField var sdkStatus: (Context) -> Int = { HealthConnectClient.getSdkStatus(it) }
        @JvmField var factory: (Context) -> HealthConnectClient = { HealthConnectClient.getOrCreate(it) }
    }
}
