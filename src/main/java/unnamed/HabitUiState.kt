package unnamed

import com.mellano.companion.DayHabitLog
import com.mellano.companion.HealthConnectStage
import com.mellano.companion.ThemeMode
import com.mellano.companion.TrackedHabit
import java.time.ZoneId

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
    @JvmField val availableMetrics: Set<String> = MetricCatalog.metrics.map { it.key }.toSet()
    @JvmField val hasPermissions = availability == HealthAvailability.AVAILABLE && grantedPermissions.isNotEmpty()

    fun toSnapshot(zoneId: ZoneId): HealthConnectStage? =
        if (cachedPreview == null && metricValues.values.all { it.isEmpty() }) null
        else MathUtils.buildSnapshot(cachedPreview, zoneId, habits, metricValues, null)

    companion object {
        /** Java's copy: field 24 (isPickingFolder) is not among the arguments and is always kept. */
        @JvmStatic
        fun copy(
            s: HabitUiState,
            p0: HealthAvailability?, p1: Set<String>?, p2: Set<String>?, p3: List<TrackedHabit>?, p4: Map<String, List<DayHabitLog>>?, p5: String?,
            p6: HabitSummary?, p7: HealthConnectStage?, p8: String?, p9: Boolean, p10: Boolean, p11: String?,
            p12: String?, p13: Boolean, p14: Boolean, p15: Boolean, p16: Boolean, p17: Boolean,
            p18: Boolean, p19: AppLanguage?, p20: Boolean, p21: Boolean, p22: Boolean, p23: Boolean,
            p25: String?, p26: String?, p27: Boolean, p28: ThemeMode?,
            mask: Int
        ): HabitUiState = HabitUiState(
            if ((mask and 1) != 0) s.availability else p0!!,
            if ((mask and 2) != 0) s.grantedPermissions else p1!!,
            if ((mask and 4) != 0) s.enabledMetrics else p2!!,
            if ((mask and 8) != 0) s.habits else p3!!,
            if ((mask and 16) != 0) s.metricValues else p4!!,
            if ((mask and 32) != 0) s.selectedHabitId else p5!!,
            if ((mask and 64) != 0) s.cachedSummary else p6,
            if ((mask and 128) != 0) s.cachedPreview else p7,
            if ((mask and 256) != 0) s.folderUri else p8,
            if ((mask and 512) != 0) s.refreshing else p9,
            if ((mask and 1024) != 0) s.syncing else p10,
            if ((mask and 2048) != 0) s.fileName else p11,
            if ((mask and 4096) != 0) s.message else p12,
            if ((mask and 8192) != 0) s.exporting else p13,
            if ((mask and 16384) != 0) s.exportPending else p14,
            if ((mask and 32768) != 0) s.hasFolder else p15,
            if ((mask and 65536) != 0) s.exported else p16,
            if ((mask and 131072) != 0) s.quoteEnabled else p17,
            if ((mask and 262144) != 0) s.autoExport else p18,
            if ((mask and 524288) != 0) s.language else p19!!,
            if ((mask and 1048576) != 0) s.habitBannerDismissed else p20,
            if ((mask and 2097152) != 0) s.quickStartDismissed else p21,
            if ((mask and 4194304) != 0) s.onboardingCompleted else p22,
            if ((mask and 8388608) != 0) s.loading else p23,
            s.isPickingFolder,
            if ((mask and 33554432) != 0) s.folderError else p25,
            if ((mask and 67108864) != 0) s.habitMessage else p26,
            if ((mask and 134217728) != 0) s.isErrorVisible else p27,
            if ((mask and 268435456) != 0) s.themeMode else p28
        )

        @JvmStatic
        fun copyWith(
            s: HabitUiState,
            p0: HealthAvailability?, p1: Set<String>?, p2: Set<String>?, p3: List<TrackedHabit>?, p4: Map<String, List<DayHabitLog>>?, p5: String?,
            p6: HabitSummary?, p7: HealthConnectStage?, p8: String?, p9: Boolean, p10: Boolean, p11: String?,
            p12: String?, p13: Boolean, p14: Boolean, p15: Boolean, p16: Boolean, p17: Boolean,
            p18: Boolean, p19: AppLanguage?, p20: Boolean, p21: Boolean, p22: Boolean, p23: Boolean,
            p25: String?, p26: String?, p27: Boolean, p28: ThemeMode?,
            mask: Int
        ): HabitUiState = copy(s, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p25, p26, p27, p28, mask)
    }
}
