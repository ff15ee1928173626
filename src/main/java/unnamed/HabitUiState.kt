/*
 * Holds the main screen's whole state as one value whose fields are all val and read directly from
 * Java. Two values are derived at construction: the catalog's metric keys, and whether Health
 * Connect is available with at least one granted permission. toSnapshot turns the cached preview
 * and per-metric logs into a stage for a zone, or gives null when there is nothing to show. The
 * static copy functions let Java build a changed state by passing every field plus a bit mask
 * whose set bits keep the old values.
 */
package unnamed

import com.mellano.companion.DayHabitLog
import com.mellano.companion.HealthConnectStage
import com.mellano.companion.ThemeMode
import com.mellano.companion.TrackedHabit
import java.time.ZoneId

/**
 * Equality, hashCode and componentN cover only the constructor fields; availableMetrics and
 * hasPermissions are left out of them.
 */
data class HabitUiState(
    @JvmField val availability: HealthAvailability,
    @JvmField val grantedPermissions: Set<String>,
    @JvmField val enabledMetrics: Set<String>,
    @JvmField val habits: List<TrackedHabit>,
    @JvmField val metricValues: Map<String, List<DayHabitLog>>,
    @JvmField val selectedHabitId: String,
    @JvmField val cachedSummary: HabitSummary?,
    @JvmField val cachedPreview: HealthConnectStage?,
    @JvmField val folderUri: String?,
    @JvmField val refreshing: Boolean,
    @JvmField val syncing: Boolean,
    @JvmField val fileName: String?,
    @JvmField val message: String?,
    @JvmField val exporting: Boolean,
    @JvmField val exportPending: Boolean,
    @JvmField val hasFolder: Boolean,
    @JvmField val exported: Boolean,
    @JvmField val quoteEnabled: Boolean,
    @JvmField val autoExport: Boolean,
    @JvmField val language: AppLanguage,
    @JvmField val habitBannerDismissed: Boolean,
    @JvmField val quickStartDismissed: Boolean,
    @JvmField val onboardingCompleted: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val isPickingFolder: Boolean,
    @JvmField val folderError: String?,
    @JvmField val habitMessage: String?,
    @JvmField val isErrorVisible: Boolean,
    @JvmField val themeMode: ThemeMode?
) {
    /**
     * Recomputed from MetricCatalog.metrics for each instance, so every copy carries the full
     * catalog key set whatever enabledMetrics holds.
     */
    @JvmField val availableMetrics: Set<String> = MetricCatalog.metrics.map { it.key }.toSet()
    /**
     * False when Health Connect is unsupported or needs an update, even if grantedPermissions is
     * not empty.
     */
    @JvmField val hasPermissions = availability == HealthAvailability.AVAILABLE && grantedPermissions.isNotEmpty()

    /**
     * Null only when there is no cached preview and every metric list is empty; an empty
     * metricValues map also counts, since all over no elements is true. Otherwise buildSnapshot
     * receives the preview, which may be null, with a null final argument.
     */
    fun toSnapshot(zoneId: ZoneId): HealthConnectStage? =
        if (cachedPreview == null && metricValues.values.all { it.isEmpty() }) null
        else MathUtils.buildSnapshot(cachedPreview, zoneId, habits, metricValues, null)

    /**
     * Mask bit 1 shl n keeps field n from state, counting from 0 at availability: mask 8 keeps
     * habits and takes every other field from the arguments. A field whose bit is clear gets its
     * argument even when that argument is null. For availability, grantedPermissions,
     * enabledMetrics, habits, metricValues, selectedHabitId and language, a null argument throws
     * NullPointerException through !!. For nullable fields such as folderUri, a clear bit with a
     * null argument sets the field to null. Bit 1 shl 24 is never tested.
     */
    companion object {
        /** Java's copy: field 24 (isPickingFolder) is not among the arguments and is always kept. */
        @JvmStatic
        fun copy(
            state: HabitUiState,
            availability: HealthAvailability?, grantedPermissions: Set<String>?, enabledMetrics: Set<String>?, habits: List<TrackedHabit>?, metricValues: Map<String, List<DayHabitLog>>?, selectedHabitId: String?,
            cachedSummary: HabitSummary?, cachedPreview: HealthConnectStage?, folderUri: String?, refreshing: Boolean, syncing: Boolean, fileName: String?,
            message: String?, exporting: Boolean, exportPending: Boolean, hasFolder: Boolean, exported: Boolean, quoteEnabled: Boolean,
            autoExport: Boolean, language: AppLanguage?, habitBannerDismissed: Boolean, quickStartDismissed: Boolean, onboardingCompleted: Boolean, loading: Boolean,
            folderError: String?, habitMessage: String?, isErrorVisible: Boolean, themeMode: ThemeMode?,
            mask: Int
        ): HabitUiState = HabitUiState(
            if ((mask and 1) != 0) state.availability else availability!!,
            if ((mask and 2) != 0) state.grantedPermissions else grantedPermissions!!,
            if ((mask and 4) != 0) state.enabledMetrics else enabledMetrics!!,
            if ((mask and 8) != 0) state.habits else habits!!,
            if ((mask and 16) != 0) state.metricValues else metricValues!!,
            if ((mask and 32) != 0) state.selectedHabitId else selectedHabitId!!,
            if ((mask and 64) != 0) state.cachedSummary else cachedSummary,
            if ((mask and 128) != 0) state.cachedPreview else cachedPreview,
            if ((mask and 256) != 0) state.folderUri else folderUri,
            if ((mask and 512) != 0) state.refreshing else refreshing,
            if ((mask and 1024) != 0) state.syncing else syncing,
            if ((mask and 2048) != 0) state.fileName else fileName,
            if ((mask and 4096) != 0) state.message else message,
            if ((mask and 8192) != 0) state.exporting else exporting,
            if ((mask and 16384) != 0) state.exportPending else exportPending,
            if ((mask and 32768) != 0) state.hasFolder else hasFolder,
            if ((mask and 65536) != 0) state.exported else exported,
            if ((mask and 131072) != 0) state.quoteEnabled else quoteEnabled,
            if ((mask and 262144) != 0) state.autoExport else autoExport,
            if ((mask and 524288) != 0) state.language else language!!,
            if ((mask and 1048576) != 0) state.habitBannerDismissed else habitBannerDismissed,
            if ((mask and 2097152) != 0) state.quickStartDismissed else quickStartDismissed,
            if ((mask and 4194304) != 0) state.onboardingCompleted else onboardingCompleted,
            if ((mask and 8388608) != 0) state.loading else loading,
            state.isPickingFolder,
            if ((mask and 33554432) != 0) state.folderError else folderError,
            if ((mask and 67108864) != 0) state.habitMessage else habitMessage,
            if ((mask and 134217728) != 0) state.isErrorVisible else isErrorVisible,
            if ((mask and 268435456) != 0) state.themeMode else themeMode
        )

        // Forwards every argument and the mask unchanged to copy, so the two give the same result.
        @JvmStatic
        fun copyWith(
            state: HabitUiState,
            availability: HealthAvailability?, grantedPermissions: Set<String>?, enabledMetrics: Set<String>?, habits: List<TrackedHabit>?, metricValues: Map<String, List<DayHabitLog>>?, selectedHabitId: String?,
            cachedSummary: HabitSummary?, cachedPreview: HealthConnectStage?, folderUri: String?, refreshing: Boolean, syncing: Boolean, fileName: String?,
            message: String?, exporting: Boolean, exportPending: Boolean, hasFolder: Boolean, exported: Boolean, quoteEnabled: Boolean,
            autoExport: Boolean, language: AppLanguage?, habitBannerDismissed: Boolean, quickStartDismissed: Boolean, onboardingCompleted: Boolean, loading: Boolean,
            folderError: String?, habitMessage: String?, isErrorVisible: Boolean, themeMode: ThemeMode?,
            mask: Int
        ): HabitUiState = copy(state, availability, grantedPermissions, enabledMetrics, habits, metricValues, selectedHabitId, cachedSummary, cachedPreview, folderUri, refreshing, syncing, fileName, message, exporting, exportPending, hasFolder, exported, quoteEnabled, autoExport, language, habitBannerDismissed, quickStartDismissed, onboardingCompleted, loading, folderError, habitMessage, isErrorVisible, themeMode, mask)
    }
}
