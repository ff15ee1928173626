/*
 * Runs one of five coroutine bodies chosen by kind, each working on the subject it was built with:
 * building a HabitData snapshot from a HabitRepository, setting a MutableStateCell to true,
 * calling track on a Tracker, turning a HealthConnectStage into indented JSON, or opening a text
 * classifier session for a ClassifierSessionHolder. invoke makes a fresh instance through create,
 * which copies subject and kind, then runs invokeSuspend on it with Unit. Anything thrown inside
 * invokeSuspend reaches the caller unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.mellano.companion.HabitSession;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.StageDay;
import com.mellano.companion.StageMetric;
import com.mellano.companion.ThemeMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class DeferredTask extends ContinuationImpl implements SuspendFunction2 {
    /**
     * Selects the body in create and invokeSuspend: 0 to 3 pick their own cases and any other
     * value runs the classifier branch, which create rebuilds with kind 4.
     */
    public final int kind;
    /**
     * Receiver for the chosen body; it must have the type that kind expects, or the casts in
     * create and invokeSuspend throw ClassCastException.
     */
    public final Object subject;

    public DeferredTask(Object subject, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
    }

    /**
     * p2 is the completion continuation and p1 goes to create, which ignores it, so the new
     * instance keeps this one's subject. Kinds 1 and 2 discard the body's result and return Unit;
     * the others return what invokeSuspend produced, such as HabitData or the JSON string.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((DeferredTask) create((Continuation) p2, p1)).invokeSuspend(unit);
            case 1:
                ((DeferredTask) create((Continuation) p2, p1)).invokeSuspend(unit);
                return unit;
            case 2:
                ((DeferredTask) create((Continuation) p2, p1)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((DeferredTask) create((Continuation) p2, p1)).invokeSuspend(unit);
            default:
                return ((DeferredTask) create((Continuation) p2, p1)).invokeSuspend(unit);
        }
    }

    /**
     * Builds a new instance on every call so each run gets its own continuation; the value
     * argument is not used.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                return new DeferredTask((HabitRepository) this.subject, completion, 0);
            case 1:
                return new DeferredTask((MutableStateCell) this.subject, completion, 1);
            case 2:
                return new DeferredTask((Tracker) this.subject, completion, 2);
            case 3:
                return new DeferredTask((HealthConnectStage) this.subject, completion, 3);
            default:
                return new DeferredTask((ClassifierSessionHolder) this.subject, completion, 4);
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed result passed in is rethrown before any
     * work starts; no branch suspends, so each returns its final value directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    HabitRepository repository = (HabitRepository) this.subject;
                    ThemeMode theme = repository.getThemeMode();
                    HabitRepository receiver = (HabitRepository) this.subject;
                    AppLanguage language = receiver.language;
                    // Preferences are read only while the repository's cached language is null,
                    // and the parsed value is stored back, so later runs skip this lookup.
                    if (language == null) {
                        AppLanguage defaultLanguage = AppLanguage.defaultLanguage();
                        String name = receiver.preferences.getString("language", defaultLanguage.name());
                        // A null string from preferences also falls back to the default language's
                        // name.
                        if (name == null) {
                            name = defaultLanguage.name();
                        }
                        Object parsed;
                        try {
                            // valueOf throws for a name that matches no constant; the throwable is
                            // wrapped in Failure instead of escaping.
                            parsed = AppLanguage.valueOf(name);
                        } catch (Throwable th) {
                            parsed = new Failure(th);
                        }
                        // An unknown stored name falls back to the default language.
                        language = (AppLanguage) (!(parsed instanceof Failure) ? parsed : defaultLanguage);
                        receiver.language = language;
                    }
                    HabitRepository receiver2 = (HabitRepository) this.subject;
                    Boolean quoteEnabled = receiver2.quoteEnabled;
                    // Each flag below uses the same caching: null means not yet read, and the
                    // preference default (true here, false for the later flags) applies when the
                    // key is absent.
                    if (quoteEnabled == null) {
                        boolean value = receiver2.preferences.getBoolean("inspirational_quote_enabled", true);
                        quoteEnabled = value;
                        receiver2.quoteEnabled = value;
                    }
                    HabitRepository receiver3 = (HabitRepository) this.subject;
                    Boolean backupEnabled = receiver3.exportEnabled;
                    if (backupEnabled == null) {
                        boolean value2 = receiver3.preferences.getBoolean("auto_export_enabled", false);
                        backupEnabled = value2;
                        receiver3.exportEnabled = value2;
                    }
                    HabitRepository receiver4 = (HabitRepository) this.subject;
                    Boolean habitBannerDismissed = receiver4.habitBannerDismissed;
                    if (habitBannerDismissed == null) {
                        boolean value3 = receiver4.preferences.getBoolean("habit_banner_dismissed", false);
                        habitBannerDismissed = value3;
                        receiver4.habitBannerDismissed = value3;
                    }
                    HabitRepository receiver5 = (HabitRepository) this.subject;
                    Boolean quickStartDismissed = receiver5.quickStartDismissed;
                    if (quickStartDismissed == null) {
                        boolean value4 = receiver5.preferences.getBoolean("quick_start_dismissed", false);
                        quickStartDismissed = value4;
                        receiver5.quickStartDismissed = value4;
                    }
                    HabitRepository receiver6 = (HabitRepository) this.subject;
                    Boolean onboardingCompleted = receiver6.onboardingCompleted;
                    if (onboardingCompleted == null) {
                        boolean value5 = receiver6.preferences.getBoolean("onboarding_completed", false);
                        onboardingCompleted = value5;
                        receiver6.onboardingCompleted = value5;
                    }
                    HabitRepository receiver7 = (HabitRepository) this.subject;
                    Set enabled = receiver7.enabledMetrics;
                    // Checked once without the lock and again inside it, so when two runs race,
                    // only the first builds the set and the second reuses it.
                    if (enabled == null) {
                        synchronized (receiver7) {
                            enabled = receiver7.enabledMetrics;
                            if (enabled == null) {
                                Set<String> storedKeys = receiver7.preferences.getStringSet("enabled_metrics", null);
                                // With no stored set, the catalog's default keys are used, and
                                // they still go through the same mapping and filtering.
                                Iterable keySource = (Iterable) (storedKeys == null ? MetricCatalog.defaultKeys : storedKeys);
                                List mappedKeys = new ArrayList(CollectionSizes.collectionSizeOrDefault(keySource));
                                for (String stored : (Iterable<String>) keySource) {
                                    mappedKeys.add(MetricCatalog.toMetricKey(stored));
                                }
                                // Keep only keys that match a known metric.
                                List knownKeys = new ArrayList();
                                Iterator keyIterator = mappedKeys.iterator();
                                while (keyIterator.hasNext()) {
                                    Object element = keyIterator.next();
                                    String key = (String) element;
                                    List metrics = MetricCatalog.metrics;
                                    boolean known = false;
                                    // A mapped key is kept when some Metric in the catalog has an
                                    // equal key; for example, if mapping gives ["a","x"] and only
                                    // a Metric with key "a" exists, the result holds just "a". An
                                    // empty catalog keeps nothing.
                                    if (metrics == null || !metrics.isEmpty()) {
                                        Iterator metricIterator = metrics.iterator();
                                        while (true) {
                                            if (!metricIterator.hasNext()) {
                                                break;
                                            } else if (((Metric) metricIterator.next()).key.equals(key)) {
                                                known = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (known) {
                                        knownKeys.add(element);
                                    }
                                }
                                // Stored on the repository as well, so a later run finds the set
                                // non-null on the unlocked check; being a Set, it collapses
                                // duplicate keys.
                                enabled = receiver7.enabledMetrics = CollectionUtils.toSet(knownKeys);
                            }
                        }
                    }
                    List trackedHabits = ((HabitRepository) this.subject).loadTrackedHabits(language);
                    LinkedHashMap totals = ((HabitRepository) this.subject).weeklyTotals();
                    HabitRepository receiver8 = (HabitRepository) this.subject;
                    // A separate folderChosen flag marks the URI as loaded, because null is a
                    // valid stored result and cannot signal "not loaded"; the second check inside
                    // the lock stops a racing run from reading it again.
                    if (!receiver8.folderChosen) {
                        synchronized (receiver8) {
                            if (!receiver8.folderChosen) {
                                receiver8.folderUri = receiver8.preferences.getString("folder_uri", null);
                                receiver8.folderChosen = true;
                            }
                        }
                    }
                    String spaceUri = receiver8.folderUri;
                    // The Boolean locals are unboxed here; none is null by now, because each block
                    // above fills its local when the cached field was empty.
                    return new HabitData(theme, language, quoteEnabled.booleanValue(), backupEnabled.booleanValue(), habitBannerDismissed.booleanValue(), quickStartDismissed.booleanValue(), onboardingCompleted.booleanValue(), enabled, trackedHabits, totals, spaceUri);
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((MutableStateCell) this.subject).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    ((Tracker) this.subject).track();
                    return Unit.INSTANCE;
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    HealthConnectStage stage = (HealthConnectStage) this.subject;
                    // Top-level fields come straight from the stage getters, and the sources
                    // collection is wrapped in a JSON array.
                    JSONObject root = new JSONObject().put("schemaVersion", stage.getSchemaVersion()).put("integration", stage.getIntegration()).put("generatedAt", stage.getGeneratedAt()).put("timezone", stage.getTimezone()).put("sources", new JSONArray(stage.getSources()));
                    JSONArray records = new JSONArray();
                    Iterable days = stage.getRecords();
                    for (Object element : days) {
                        StageDay day = (StageDay) element;
                        // Each day becomes one object holding its date, with every metric added
                        // beside it under its map key, e.g. {"date":…, "steps":{"value":…,
                        // "unit":…, "source":…}}.
                        JSONObject dayJson = new JSONObject().put("date", day.getDate());
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) day.getMetrics().entrySet()) {
                            String key = (String) entry.getKey();
                            StageMetric metric = (StageMetric) entry.getValue();
                            JSONObject metricJson = new JSONObject().put("value", metric.getValue()).put("unit", metric.getUnit()).put("source", metric.getSource());
                            // The sessions array is written only when the metric has sessions, so
                            // readers must treat a missing sessions field as none.
                            if (!metric.getSessions().isEmpty()) {
                                JSONArray sessions = new JSONArray();
                                Iterable<HabitSession> sessionList = metric.getSessions();
                                for (HabitSession session : sessionList) {
                                    sessions.put(new JSONObject().put("value", session.getValue()).put("note", session.getNote()));
                                }
                                metricJson.put("sessions", sessions);
                            }
                            dayJson.put(key, metricJson);
                        }
                        records.put(dayJson);
                    }
                    root.put("records", records);
                    // Indents two spaces per level; a JSONException from any put above is rethrown
                    // unchanged through sneakyThrow.
                    return root.toString(2);
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    ClassifierSessionHolder holder = (ClassifierSessionHolder) this.subject;
                    Context context = holder.context;
                    TextWidgetType type = holder.widgetType;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    // The widget type's ordinal picks the context's widget string: 0 gives
                    // edittext and 1 gives textview, while any other value logs and returns null
                    // without creating a session.
                    int i = type.ordinal();
                    String result;
                    if (i == 0) {
                        result = "edittext";
                    } else if (i == 1) {
                        result = "textview";
                    } else {
                        Logger.logUnknown();
                        return null;
                    }
                    String hostPackageName = context.getPackageName();
                    TextClassifier textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(hostPackageName, result).build());
                    // The session is kept on the holder as well as returned, so the holder can
                    // reach it afterwards.
                    holder.classifier = textClassifier;
                    return textClassifier;
                }
            }
        } catch (Throwable thrown) {
            // The throw here only satisfies the compiler; sneakyThrow itself throws the original
            // Throwable, so callers see the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
