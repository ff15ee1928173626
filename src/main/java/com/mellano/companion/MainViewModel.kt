package com.mellano.companion

import android.app.Application
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import unnamed.AppLanguage
import unnamed.Availability
import unnamed.HabitRepository
import unnamed.HabitUiState
import unnamed.MathUtils
import unnamed.PermissionManager
import unnamed.Uploader

class MainViewModel(app: Application) : AndroidViewModel(app) {

    val permissions: PermissionManager = PermissionManager(app.applicationContext)
    val metricsPrefs: HabitRepository = HabitRepository(app.applicationContext)
    val exporter: Uploader = Uploader(app.applicationContext)

    val clock: Clock = Clock.systemUTC()
    val zoneIdProvider: () -> ZoneId = { ZoneId.systemDefault() }

    val uiState: MutableStateFlow<HabitUiState> = MutableStateFlow(
        HabitUiState(
            Availability.AVAILABLE, emptySet(), emptySet(), emptyList(), emptyMap(), "reading", null, null, null,
            false, false, null, null, false, false, false, false, true, false, AppLanguage.ENGLISH,
            false, false, false, false, false, null, null, false, null
        )
    )
    val uiStateFlow: StateFlow<HabitUiState> = uiState.asStateFlow()

    var exportJob: Job? = null
    var syncJob: Job? = null
    val exportMutex: Mutex = Mutex()
    var metricsVersion: Long = 0L
    var syncPending = false

    init {
        export {}
    }

    fun startRefresh(onComplete: () -> Unit) {
        val current = uiState.value
        if (current.refreshing) return
        uiState.update { it.copy(refreshing = true) }
        viewModelScope.launch {
            performExport(onComplete, null)
        }
    }

    fun getZoneId(): ZoneId {
        return zoneIdProvider()
    }

    fun export(
        onComplete: () -> Unit
    ) {
        if (exportJob?.isActive == true) {
            viewModelScope.launch {
                onComplete()
            }
            return
        }
        // Only one export runs at a time from this entry point; a call made while one is active
        // still gets its callback, launched so it never runs before this method returns.
        exportJob = viewModelScope.launch {
            performExport(onComplete, null)
        }
    }

    suspend fun performExport(
        onComplete: () -> Unit,
        forceDate: LocalDate?
    ) {
        // Serialises exports from every caller, including startRefresh which bypasses exportJob,
        // so two writes to the same folder never interleave.
        exportMutex.withLock {
            // The state is read once here; the later up-to-date check compares against this copy
            // to detect edits made during the write.
            val stage = uiState.value
            val targetUri = stage.folderUri
            // No folder chosen: the export is only marked pending, and the callback still fires so
            // callers are not left waiting.
            if (targetUri == null) {
                uiState.update {
                    it.copy(
                        message = getString(R.string.error_choose_folder_export),
                        exportPending = true
                    )
                }
                onComplete()
                return
            }
            val metricValues = withContext(Dispatchers.IO) {
                metricsPrefs.loadTrackedHabits(forceDate)
            }
            // With no forced date the live state is exported; a forced date rebuilds a snapshot
            // from the loaded values and counts an empty recordCount as nothing to export.
            val snapshot = if (forceDate == null) {
                stage.copy(metricValues = metricValues).toSnapshot(getZoneId())
            } else {
                MathUtils.buildSnapshot(null, getZoneId(), stage.metrics, metricValues, forceDate)
                    .takeIf { it.recordCount.isNotEmpty() }
            }
            // This path returns without calling onComplete, and without clearing refreshing if
            // startRefresh set it.
            if (snapshot == null) {
                uiState.update {
                    it.copy(message = getString(R.string.error_refresh_before_export))
                }
                return
            }
            // refreshing stays true for the whole write and is cleared in finally, so runSync
            // refuses to start while an export is in flight.
            uiState.update { it.copy(refreshing = true, message = null) }
            try {
                val result = withContext(Dispatchers.IO) {
                    snapshot.toJson()
                }
                exporter.write(Uri.parse(targetUri), result)
                // Only a full export of the unchanged live state counts as up to date.
                val upToDate = forceDate == null &&
                    stage.metrics == uiState.value.metrics &&
                    stage.enabledMetrics == uiState.value.enabledMetrics
                uiState.update {
                    it.copy(
                        message = getString(R.string.status_exported),
                        exported = upToDate,
                        exportPending = !upToDate
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                uiState.update {
                    it.copy(
                        message = getString(R.string.status_export_pending) + " " + exception.message.orEmpty(),
                        exported = false,
                        exportPending = true
                    )
                }
            } finally {
                uiState.update { it.copy(refreshing = false) }
            }
        }
    }

    fun runSync(forceClear: Boolean, onComplete: () -> Unit) {
        val current = uiState.value
        // Only one of sync, refresh or export may run at once; a busy call returns without
        // invoking onComplete.
        if (current.syncing || current.refreshing || current.exporting) return
        // Any enabled metric whose required permission is missing blocks the sync, as does the
        // platform being unavailable.
        val needsReauth = current.availability != Availability.AVAILABLE ||
            permissions.requiredPermissions(current.enabledMetrics).any { it !in current.grantedPermissions }
        if (needsReauth) {
            uiState.update {
                it.copy(message = getString(R.string.error_grant_permissions_first))
            }
            onComplete()
            return
        }
        uiState.update { it.copy(syncing = true, message = null, exported = false) }
        val endVersion = metricsVersion
        val zoneId = getZoneId()
        val today = LocalDate.now(clock.withZone(zoneId))
        viewModelScope.launch {
            onComplete()
        }
    }

    fun scheduleSync() {
        val current = uiState.value
        if (!current.pendingSync || current.syncError != null) return
        // A request arriving while a sync job is active is remembered in syncPending instead of
        // starting a second job.
        if (syncJob?.isActive == true) {
            syncPending = true
            return
        }
        syncJob = viewModelScope.launch {
            syncPending = false
        }
    }

    fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }

    fun setEnabledMetrics(metrics: Set<String>) {
        // The in-memory set is written under a lock on metricsPrefs; the persisted copy below is
        // written outside it.
        synchronized(metricsPrefs) {
            metricsPrefs.enabled = metrics
        }
        metricsPrefs.prefs.edit { putStringSet("enabled_metrics", metrics) }
        // Bumped on every change so work that captured an older value can tell the metric set
        // changed meanwhile.
        metricsVersion++
        uiState.update {
            // Cached summary and preview depend on the enabled set, so they are dropped, and any
            // previous export no longer matches.
            it.copy(
                enabledMetrics = metrics,
                cachedSummary = null,
                exported = false,
                cachedPreview = null
            )
        }
    }

    fun getString(resId: Int): String {
        val lang = uiState.value.language
        // Strings follow the in-app language chosen in state, not the device locale.
        val context = MathUtils.localizedContext(getApplication(), lang)
        return context.getString(resId)
    }

    fun toggleMetric(key: String) {
        val current = uiState.value.enabledMetrics
        val updated = if (current.contains(key)) current - key else current + key
        setEnabledMetrics(updated)
    }
}
