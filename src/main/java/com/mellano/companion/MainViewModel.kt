/*
 * Backs the main screen: every piece of screen state lives in one HabitUiState inside a
 * MutableStateFlow, and each method changes it through update, mostly from coroutines in
 * viewModelScope. On creation the saved habits, settings and permissions load while exportMutex is
 * held, and an export queued right behind waits for that lock. Settings setters write a repository
 * field, then shared preferences, then the UI state. Health Connect reads go through
 * HealthStageLoader into cachedPreview, and runSync follows a read with performExport, which
 * writes a snapshot of the weekly totals to the chosen folder as JSON, one export at a time under
 * exportMutex. metricsVersion counts metric-set changes so that a sync begun under an older set
 * drops its preview.
 */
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
import unnamed.HealthAvailability
import unnamed.HabitRepository
import unnamed.HabitUiState
import unnamed.MathUtils
import unnamed.PermissionManager
import unnamed.Uploader
import com.mellano.companion.utils.MotivationalQuote
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import unnamed.HabitData
import unnamed.HabitSyncCoroutine
import unnamed.HealthStageLoader
import unnamed.ImportUriJob
import unnamed.SessionDatabase

class MainViewModel(app: Application) : AndroidViewModel(app) {

    val permissions: PermissionManager = PermissionManager(app.applicationContext)
    @JvmField val repository: HabitRepository = HabitRepository(app.applicationContext)
    val exporter: Uploader = Uploader(app.applicationContext)

    /**
     * Fixed to UTC; runSync pairs it with the current zone to get the local date.
     */
    val clock: Clock = Clock.systemUTC()
    /**
     * Called on each use through getZoneId, so a change of the device zone takes effect on the
     * next call.
     */
    val zoneIdProvider: () -> ZoneId = { ZoneId.systemDefault() }

    /**
     * Single source of truth for the screen; update retries its copy lambda until it applies, so
     * concurrent coroutines changing different fields do not overwrite each other.
     */
    @JvmField val uiState: MutableStateFlow<HabitUiState> = MutableStateFlow(
        HabitUiState(
            HealthAvailability.AVAILABLE, emptySet(), emptySet(), emptyList(), emptyMap(), "reading", null, null, null,
            false, false, null, null, false, false, false, false, true, false, AppLanguage.ENGLISH,
            false, false, false, false, false, null, null, false, null
        )
    )
    /**
     * Read-only view of uiState for observers.
     */
    val uiStateFlow: StateFlow<HabitUiState> = uiState.asStateFlow()

    /**
     * Tracks only exports started through export(), which uses it to avoid running two at once.
     */
    var exportJob: Job? = null
    var syncJob: Job? = null
    val exportMutex: Mutex = Mutex()
    /**
     * Bumped by setEnabledMetrics; runSync compares it before and after its read to detect a
     * metric change in between.
     */
    var metricsVersion: Long = 0L
    var syncPending = false
    val app: Application = app
    val saveMutex: Mutex = Mutex()
    /**
     * Delegates to metricsVersion, so reading or writing either one reads or writes the same
     * value.
     */
    var stateVersion: Long by this::metricsVersion
    /**
     * Becomes true once load has finished, whether it succeeded or failed.
     */
    val isReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Holds exportMutex while the saved state loads, so the export started below sees it.
        viewModelScope.launch { exportMutex.withLock { load() } }
    }

    init {
        // The export started here queues on exportMutex behind load, so it sees the loaded
        // folderUri; with no folder saved it only marks the export pending.
        export {}
    }

    suspend fun load() {
        try {
            val data = repository.loadHabitsAsync() as HabitData
            // A folder name that cannot be resolved leaves fileName null instead of failing the
            // whole load.
            val folderName = data.folderUri?.let { uri ->
                withContext(Dispatchers.IO) { runCatching { exporter.displayName(Uri.parse(uri)) }.getOrNull() }
            }
            val availability = permissions.availability()
            // A failed permission query counts as nothing granted.
            val granted = runCatching { permissions.grantedPermissions() }.getOrDefault(emptySet())
            // The selection survives a reload if that habit still exists, otherwise it falls back
            // to the first habit, and to "" when there are none. Example: selected "b" with habits
            // [a, b] keeps "b"; with habits [a, c] it becomes "a".
            uiState.update { state ->
                state.copy(
                    themeMode = data.theme, language = data.language, quoteEnabled = data.quoteEnabled,
                    autoExport = data.autoExport, habitBannerDismissed = data.habitBannerDismissed,
                    quickStartDismissed = data.quickStartDismissed, onboardingCompleted = data.onboardingCompleted,
                    enabledMetrics = data.enabledMetrics, habits = data.habits, metricValues = data.totals,
                    selectedHabitId = data.habits.firstOrNull { it.id == state.selectedHabitId }?.id ?: data.habits.firstOrNull()?.id ?: "",
                    folderUri = data.folderUri, hasFolder = data.folderUri != null, fileName = folderName,
                    availability = availability, grantedPermissions = granted
                )
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other error is shown as a
            // message.
            throw exception
        } catch (exception: Exception) {
            uiState.update { it.copy(message = exception.message, habitMessage = exception.message) }
        } finally {
            // In finally so the ready flag flips even after an error.
            isReady.value = true
        }
    }

    fun resourceString(resId: Int): String = getString(resId)

    @Suppress("UNCHECKED_CAST")
    fun updateHabits(habits: List<TrackedHabit>) {
        // The habit list and this view model are handed to HabitSyncCoroutine, which runs as the
        // body of the launched coroutine.
        viewModelScope.launch(block = HabitSyncCoroutine(this, habits, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    fun selectHabit(id: String) {
        uiState.update { it.copy(selectedHabitId = id) }
    }

    /** Logs one session of a habit for today and reloads the week's totals. */
    fun logSession(habitId: String, value: Double, note: String) {
        viewModelScope.launch {
            try {
                val totals = withContext(Dispatchers.IO) {
                    val database = repository.openDatabase()
                    // Inserts lock on the database object, so writes from other places that lock
                    // the same object are serialized with this one.
                    synchronized(database) {
                        SessionDatabase.insertSession(database.writableDatabase, UUID.randomUUID().toString(), habitId,
                            LocalDate.now(getZoneId()).toString(), value, note)
                    }
                    repository.weeklyTotals()
                }
                // New totals differ from what was last written, so exported is cleared.
                uiState.update { it.copy(metricValues = totals, exported = false) }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                uiState.update { it.copy(message = exception.message) }
            }
        }
    }

    fun toggleQuote(enabled: Boolean) {
        // Same three steps as the other setters: in-memory field, the persisted preference under
        // its key, then the UI state.
        repository.quoteEnabled = enabled
        repository.preferences.edit { putBoolean("inspirational_quote_enabled", enabled) }
        uiState.update { it.copy(quoteEnabled = enabled) }
    }

    fun setAutoExportEnabled(enabled: Boolean) {
        repository.exportEnabled = enabled
        repository.preferences.edit { putBoolean("auto_export_enabled", enabled) }
        uiState.update { it.copy(autoExport = enabled) }
    }

    fun setThemeMode(mode: ThemeMode) {
        repository.themeMode = mode
        repository.preferences.edit { putString("theme_mode", mode.name) }
        uiState.update { it.copy(themeMode = mode) }
    }

    /** Stores the language and reloads the habits so the default habit follows it. */
    fun setLanguage(language: AppLanguage) {
        repository.setLanguage(language)
        uiState.update { it.copy(language = language) }
        viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val habits = withContext(Dispatchers.IO) { repository.loadTrackedHabits(language) as List<TrackedHabit> }
                uiState.update { it.copy(habits = habits) }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                uiState.update { it.copy(message = exception.message) }
            }
        }
    }

    /** Takes the picked folder (ImportUriJob). */
    fun onFolderPicked(uri: Uri) {
        viewModelScope.launch { ImportUriJob(this@MainViewModel, uri).invoke(this) }
    }

    /** Reads the last seven days from Health Connect into the preview. */
    fun refreshPreview() {
        val current = uiState.value
        // Skipped while any other read or export is running, so only one loader writes
        // cachedPreview at a time.
        if (current.syncing || current.refreshing || current.exporting) return
        uiState.update { it.copy(refreshing = true, message = null) }
        viewModelScope.launch {
            try {
                // The metric set is the one captured before launch, not the set current when the
                // load finishes.
                val stage = HealthStageLoader(getZoneId(), current.enabledMetrics, permissions.client).load()
                uiState.update { it.copy(cachedPreview = stage) }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                uiState.update { it.copy(message = exception.message) }
            } finally {
                // Runs on success and failure, so the refreshing flag never stays set.
                uiState.update { it.copy(refreshing = false) }
            }
        }
    }

    /**
     * Null when quotes are disabled; otherwise the quote is picked from today's date in the app
     * language.
     */
    fun quote(): MotivationalQuote? = if (uiState.value.quoteEnabled)
        MotivationalQuote.forDate(MathUtils.localizedContext(getApplication(), uiState.value.language), LocalDate.now(getZoneId())) else null

    fun startRefresh(onComplete: () -> Unit) {
        val current = uiState.value
        // Refreshing doubles as a busy flag here, and every branch of performExport clears it when
        // it ends.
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
        // A second export is not started while one runs; the callback is still launched as a
        // coroutine rather than run inside the caller.
        if (exportJob?.isActive == true) {
            viewModelScope.launch {
                onComplete()
            }
            return
        }
        exportJob = viewModelScope.launch {
            performExport(onComplete, null)
        }
    }

    suspend fun performExport(
        onComplete: () -> Unit,
        forceDate: LocalDate?
    ) {
        exportMutex.withLock {
            val stage = uiState.value
            val targetUri = stage.folderUri
            // No folder chosen: the export is only marked pending, refreshing is cleared if
            // startRefresh set it, and the callback still fires so callers are not left waiting.
            if (targetUri == null) {
                uiState.update {
                    it.copy(
                        message = getString(R.string.error_choose_folder_export),
                        exportPending = true,
                        refreshing = false
                    )
                }
                onComplete()
                return
            }
            val metricValues = withContext(Dispatchers.IO) {
                repository.weeklyTotals()
            }
            // With no forced date the live state, holding the fresh totals, becomes the snapshot;
            // with a forced date it is rebuilt for that date and dropped if it has no records.
            val snapshot = if (forceDate == null) {
                stage.copy(metricValues = metricValues).toSnapshot(getZoneId())
            } else {
                MathUtils.buildSnapshot(null, getZoneId(), stage.habits, metricValues, forceDate)
                    .takeIf { it.records.isNotEmpty() }
            }
            // Nothing to export: refreshing is cleared if startRefresh set it, and the callback fires.
            if (snapshot == null) {
                uiState.update {
                    it.copy(message = getString(R.string.error_refresh_before_export), refreshing = false)
                }
                onComplete()
                return
            }
            // Set here too, so exports started through export() also show as busy until the
            // finally clears it.
            uiState.update { it.copy(refreshing = true, message = null) }
            try {
                val result = withContext(Dispatchers.IO) {
                    snapshot.toJson()
                }
                exporter.write(Uri.parse(targetUri), result)
                // Only a full export of the unchanged live state counts as up to date.
                val upToDate = forceDate == null &&
                    stage.habits == uiState.value.habits &&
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
                    // orEmpty keeps a null exception message from showing up as the text "null".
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
        if (current.syncing || current.refreshing || current.exporting) return
        // Re-authorization is needed when Health Connect is unavailable or when any permission the
        // enabled metrics need is missing from the granted set.
        val needsReauth = current.availability != HealthAvailability.AVAILABLE ||
            permissions.requiredPermissions(current.enabledMetrics).any { it !in current.grantedPermissions }
        if (needsReauth) {
            uiState.update {
                it.copy(message = getString(R.string.error_grant_permissions_first))
            }
            onComplete()
            return
        }
        // exported is cleared up front because the sync is about to produce new data.
        uiState.update { it.copy(syncing = true, message = null, exported = false) }
        val endVersion = metricsVersion
        val zoneId = getZoneId()
        val today = LocalDate.now(clock.withZone(zoneId))
        viewModelScope.launch {
            // Reads the week from Health Connect into the preview, then exports it.
            try {
                val stage = HealthStageLoader(zoneId, current.enabledMetrics, permissions.client).load()
                // The preview is dropped if setEnabledMetrics ran during the load, because it was
                // read for the old metric set.
                if (endVersion == metricsVersion) uiState.update { it.copy(cachedPreview = stage) }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // On a failed read the export is skipped and the caller is told it is done.
                uiState.update { it.copy(message = exception.message, syncing = false) }
                onComplete()
                return@launch
            }
            // syncing is cleared before the export, since performExport manages the refreshing
            // flag instead.
            uiState.update { it.copy(syncing = false) }
            performExport(onComplete, null)
        }
    }

    fun scheduleSync() {
        val current = uiState.value
        // Runs only with auto export on and no folder error.
        if (!current.autoExport || current.folderError != null) return
        if (syncJob?.isActive == true) {
            // While a sync job is active, the request is only noted in syncPending rather than
            // starting another.
            syncPending = true
            return
        }
        syncJob = viewModelScope.launch {
            syncPending = false
            runSync(false) {}
        }
    }

    fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }

    fun setEnabledMetrics(metrics: Set<String>) {
        // The in-memory set is written under a lock on repository; the persisted copy below is
        // written outside it.
        synchronized(repository) {
            repository.enabledMetrics = metrics
        }
        repository.preferences.edit { putStringSet("enabled_metrics", metrics) }
        // Marks any sync already in flight as stale.
        metricsVersion++
        uiState.update {
            // The cached summary and preview were built for the old metric set, so both are
            // cleared.
            it.copy(
                enabledMetrics = metrics,
                cachedSummary = null,
                exported = false,
                cachedPreview = null
            )
        }
    }

    /**
     * Strings resolve against a context for the in-app language, not the device locale.
     */
    fun getString(resId: Int): String {
        val lang = uiState.value.language
        val context = MathUtils.localizedContext(getApplication(), lang)
        return context.getString(resId)
    }

    fun toggleMetric(key: String) {
        val current = uiState.value.enabledMetrics
        // Toggles membership. Example: from {a, b}, toggling b gives {a} and toggling c gives {a,
        // b, c}; the result always goes through setEnabledMetrics, so it is persisted and bumps
        // the version.
        val updated = if (current.contains(key)) current - key else current + key
        setEnabledMetrics(updated)
    }
}
