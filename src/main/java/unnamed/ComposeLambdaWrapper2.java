/*
 * Runs one of twenty-nine bodies from a single two-argument invoke, chosen by the kind field, each
 * reading the one captured object as the type that body expects. Content bodies take a composer
 * and a changed-flag word: they either emit layout nodes, text and icons or skip to the group end,
 * and return Unit. Notification bodies take a set of changed objects and an event: they lock their
 * captured object, scan a packed hash set and resume a waiting continuation when something
 * relevant changed. The remaining bodies fold modifiers, test rectangles, validate saved lists,
 * check coroutine flow ownership and align packed sizes.
 */
package unnamed;

import kotlin.Unit;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.mellano.companion.HabitSession;
import com.mellano.companion.R;
import com.mellano.companion.StageDay;
import com.mellano.companion.StageMetric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ComposeLambdaWrapper2 implements SuspendFunction2 {
    /**
     * Picks the branch in invoke. Values 0 through 27 have their own case; any other value runs
     * the default branch, which expects captured to be a LongAligner.
     */
    public final int kind;
    /**
     * The single closed-over object. Its expected type depends on kind, so a wrong pairing fails
     * with ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * Stores kind and captured exactly as the two-argument constructor does.
     */
    public ComposeLambdaWrapper2(int limit, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public ComposeLambdaWrapper2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.kind) {
            case 0: {
                var slot = (ContentSlot) captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low bit and whether the low two bits equal 2 are passed to shouldExecute.
                // For example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
                // When it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The slot is rendered with 0 as its own changed flags, not the caller's
                    // value.
                    slot.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                var sliderState = (SliderState) captured;
                float value = (Float) p1;
                float max = (Float) p2;
                // The slider update runs in a coroutine launched on the slider's own scope, so
                // invoke returns TRUE before SetSliderValue has run.
                Coroutines.launch(sliderState.getScope(), null, new SetSliderValue(sliderState, value, max, null), 3);
                result = Boolean.TRUE;
                break;
            }

            case 2: {
                var predicate = (RectPredicate) captured;
                RectF rectA = (RectF) p1;
                RectF rectB = (RectF) p2;
                // Both RectF values are converted first, so the test works on the converted
                // rectangles. Mode 5 asks whether they overlap; every other mode asks whether r2
                // holds r1's center. Example: r1 = (0,0,10,10) has center (5,5), which lies inside
                // r2 = (4,4,20,20), so the default mode matches.
                var r1 = RectUtils.toRect2(rectA);
                var r2 = RectUtils.toRect2(rectB);
                boolean match;
                switch (predicate.mode) {
                    case 5: {
                        match = r1.overlaps(r2);
                        break;
                    }
                    default: {
                        match = r2.contains(r1.center());
                        break;
                    }
                }
                result = match;
                break;
            }

            case 3: {
                var content = (Chainable) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                // Ignores the changed flags and hands the captured content straight to spacer.
                LayoutHelpers.spacer(composer, content);
                result = Unit.INSTANCE;
                break;
            }

            case 4: {
                AppLanguage language = (AppLanguage) captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds one node padded by 12 and 8. It uses a box with 6-unit spacing that
                    // holds a language icon, the language name and a dropdown arrow.
                    Modifier modifiers = EmptyModifier.INSTANCE;

                    Chainable padding = Layouts.paddingHV(modifiers, 12.0F, 8.0F);

                    Aligner aligner = ComposeKeys.aligner;
                    var measurePolicy = ComposeBoxes.rememberBox(new SpacedArrangement(6.0F, true, new SpacingAlignment(0)), aligner, composer, 54);

                    // The key hash, local map and materialized modifier are gathered before the
                    // node starts, because the Updaters below write them into it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    
                    Chainable composed = CoreUtils.materializeModifier(composer, padding);

                    NodeFactory.companion.getClass();
                    NodeFactory apply = NodeFactory.instance;

                    // Opens a reusable node: while inserting, a new node is created from the
                    // factory, otherwise the existing one is reused. The end(true) after the
                    // children closes it, and the two must stay paired.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(apply);
                    } else {
                        composer.useNode();
                    }

                    // Writes measure policy, local map and key hash, commits the hash, then sets
                    // the modifier. Cases 4, 12 and 17 all use this order.
                    Updaters.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                    Updaters.set(ComposeKeys.setLocalMap, composer, localMap);
                    Updaters.set(ComposeKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updaters.commitKeyHash(composer);
           
                    Updaters.set(ComposeKeys.setModifier, composer, composed);
                    
                    IconImage icon = AppIcons.languageIcon.getValue();
                    String title = LayoutHelpers.stringResource(R.string.language_picker, composer);
                    Chainable iconSize = SizeModifiers.size(modifiers, 18.0F);
                    IconComposables.icon(icon, title, iconSize, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).primary, composer, 384, 0);
                   
                    String label;
                    // Ordinal 0 shows "English" and ordinal 1 shows the Chinese name. Any other
                    // ordinal reports unreachable and returns null from invoke.
                    int ordinal = language.ordinal();
                    if (ordinal == 0) {
                        label = "English";
                    } else if (ordinal == 1) {
                        label = "中文";
                    } else {
                        Logger.unreachable();
                        return null;
                    }
                    TextStyle style = ((Typography) composer.consume(MaterialThemeHost.typography)).labelLarge;
                    // The trailing integers are flag words passed through unchanged. Only the
                    // label, emphasized weight and labelLarge style vary here.
                    TextComposables.text(label, null, 0L, 0L, null, FontWeight.emphasized, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    IconComposables.icon(AppIcons.dropDownIcon.getValue(), null, SizeModifiers.size(modifiers, 16.0F), ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurfaceVariant, composer, 432, 0);
                    
                    composer.end(true);
                    
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }

            case 5: {
                var handler = (ActionHandler) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                // Cases 5, 10, 13 and 18 share this shape. The caller's changed value is ignored,
                // and the handler receives the word produced by updateChangedFlags(1).
                handler.handle(Updaters.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }

            case 6: {
                // One fold step over modifiers: p1 is the chain built so far and p2 the next
                // element. Returning first.andThen(composed) lets the result be used as the next
                // first.
                Composer composer = (Composer) captured;
                Chainable first = (Chainable) p1;
                Chainable modifier = (ModifierElement) p2;
                Chainable composed;
                if (modifier instanceof DeferredWrapper) {
                    var deferred = ((DeferredWrapper) modifier).deferred;
                    
                    // Checks the deferred value against arity 3, matching the three arguments
                    // evaluate receives on the next line.
                    Checks.ensureArity(3, deferred);

                    // A deferred element is evaluated against the empty modifier with the captured
                    // composer, and its output is materialized before chaining. Other elements are
                    // appended as they are.
                    Chainable inner = (Chainable) deferred.evaluate(EmptyModifier.INSTANCE, composer, 0);
                    composed = CoreUtils.materializeModifier(composer, inner);
                } else {
                    composed = modifier;
                }

                result = first.andThen(composed);
                break;
            }

            case 7: {
                var dispatcher = (Dispatcher) captured;
		int index = (Integer) p1;
		// The index in p1 plays no further part. The three instanceof checks are independent, so
		// an object that is several of these types is handled by each matching block in turn.
		if (p2 instanceof ChangeEvent) {
		    var evt = (ChangeEvent) p2;
		    SnapshotSet notifier = (SnapshotSet) dispatcher.changeSet;
		    SnapshotSet targets;
		    // The change set is created lazily on the first change event and stored on the
		    // dispatcher, so later events reuse it.
		    if (notifier != null) {
			targets = notifier;
		    } else {
			var empty = SetFactory.empty;
			targets = new SnapshotSet();
			dispatcher.changeSet = targets;
		    }

		    // Each event is recorded in the change set and also appended to the dispatcher's
		    // queue.
		    targets.insert(evt);
		    Queue queue = (Queue) dispatcher.queue;
		    queue.enqueue(evt);
		}
		
		if (p2 instanceof Message) {
		    var msg = (Message) p2;
		    dispatcher.dispatch(msg);
		}
		
		if (p2 instanceof Disposable) {
		    var disp = (Disposable) p2;
		    disp.dispose();
		}
		
		result = Unit.INSTANCE;
		break;
            }

            case 8: {
                var holder = (ColorHolder) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                Color.applyColor(holder, composer, Updaters.updateChangedFlags(1));
                result = Unit.INSTANCE;
                break;
            }

            case 9: {
                var labelHolder = (LabelHolder) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                // Reads the holder's text inside a replace group with a fixed key and closes it
                // with end(false). Cases 25 and 26 follow the same open-read-close pattern.
                composer.startReplaceGroup(666084174);

                String text = labelHolder.text;
                composer.end(false);
                result = text;
                break;
            }

            case 10: {
                var binder = (ActionHandler) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                binder.handle(Updaters.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }

            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Only the skip path reaches the return.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // executing this content always throws
                    throw null;
                }
                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }

            case 12: {
                var day = (StageDay) captured;
                var arg = (Composer) p1;
                int changed = (Integer) p2;
                if (arg.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a column padded by 16 with 8-unit spacing and start alignment. It
                    // holds the formatted date title, then one metric row per map entry.
                    Modifier modifiers = EmptyModifier.INSTANCE;

                    Chainable padding = Layouts.padding(modifiers, 16.0F);

                    var aligner = ComposeKeys.startAligner;
                    SpacedArrangement shapeSpec = new SpacedArrangement(8.0F, true, new SpacingAlignment(0));
                    var shape = ColumnPolicies.columnPolicy(shapeSpec, aligner, arg, 6);

                    int keyHash = Long.hashCode(arg.compoundKeyHash);
                    CompositionLocalMap id = arg.currentLocalMap();
                    
                    Chainable layout = CoreUtils.materializeModifier(arg, padding);
                    
                    NodeFactory.companion.getClass();
                    NodeFactory apply = NodeFactory.instance;

                    arg.startReusableNode();

                    if (arg.inserting) {
                        arg.createNode(apply);
                    } else {
                        arg.useNode();
                    }
                    
                    Updaters.set(ComposeKeys.setMeasurePolicy, arg, shape);
                    Updaters.set(ComposeKeys.setLocalMap, arg, id);
                    Updaters.set(ComposeKeys.setKeyHash, arg, Integer.valueOf(keyHash));
                    Updaters.commitKeyHash(arg);
                    Updaters.set(ComposeKeys.setModifier, arg, layout);
                    
                    String date = day.getDate();
                    Object property;
                    // The parse-and-format succeeds with a MEDIUM-style date in the default
                    // locale, for example from ISO local-date text. Any Throwable, including a
                    // parse error or a null date, becomes a Failure marker instead.
                    try {
                        property = LocalDate.parse(date).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()));
                    } catch (Throwable e) {
                        property = new Failure(e);
                    }
                    // fall back to the raw date text when it can't be parsed
                    if ((property instanceof Failure)) {
                    	property = date;
                    }
                    String format = (String) property;
                    
                    TextComposables.text(format, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) arg.consume(MaterialThemeHost.typography)).titleMedium, arg, 0, 0, 131070);

                    // The group opened here wraps every metric row. It is closed by end(false)
                    // after the loop, before end(true) closes the column node.
                    arg.startReplaceGroup(-742293805);
                    // Rows appear in the map's own iteration order.
                    for (Map.Entry entry : day.getMetrics().entrySet()) {
                        String key = (String) entry.getKey();
                        StageMetric value = (StageMetric) entry.getValue();
                        Context ctx = (Context) arg.consume(CompositionLocals.context);

                        String label;
                        // Underscores are first turned into hyphens, so "active_calories" and
                        // "active-calories" both reach the same resource. "reading" and
                        // "reading-time" share one label.
                        switch (key.replace('_', '-')) {


                            case "active-calories": {
                                label = ctx.getString(R.string.metric_active_calories);
                                label.getClass();
                                break;
                            }

                            case "calories": {
                                label = ctx.getString(R.string.metric_calories);
                                label.getClass();
                                break;
                            }

                            case "total-calories": {
                                label = ctx.getString(R.string.metric_total_calories);
                                label.getClass();
                                break;
                            }

                            case "steps": {
                                label = ctx.getString(R.string.metric_steps);
                                label.getClass();
                                break;
                            }

                            case "distance": {
                                label = ctx.getString(R.string.metric_distance);
                                label.getClass();
                                break;
                            }

                            case "floors": {
                                label = ctx.getString(R.string.metric_floors);
                                label.getClass();
                                break;
                            }

                            case "heart-rate-avg": {
                                label = ctx.getString(R.string.metric_heart_rate_avg);
                                label.getClass();
                                break;
                            }

                            case "resting-heart-rate": {
                                label = ctx.getString(R.string.metric_resting_heart_rate);
                                label.getClass();
                                break;
                            }

                            case "exercise": {
                                label = ctx.getString(R.string.metric_exercise);
                                label.getClass();
                                break;
                            }

                            case "sleep": {
                                label = ctx.getString(R.string.metric_sleep);
                                label.getClass();
                                break;
                            }

                            case "hydration": {
                                label = ctx.getString(R.string.metric_hydration);
                                label.getClass();
                                break;
                            }

                            case "weight": {
                                label = ctx.getString(R.string.metric_weight);
                                label.getClass();
                                break;
                            }

                            case "reading":
                            case "reading-time": {
                                label = ctx.getString(R.string.default_habit_reading_name);
                                label.getClass();
                                break;
                            }

                            default: {
                                // unknown keys: words separated by spaces, first letter title-cased
                                label = key.replace('_', ' ').replace('-', ' ');
                                label.getClass();
                                // An empty label stays empty. Otherwise only the first character
                                // may change and the rest is kept as is. Example: "heart_beat"
                                // becomes "heart beat", 'h' becomes "H", and the label becomes
                                // "Heart beat".
                                if (label.length() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    char charAt = label.charAt(0);
                                    String upperCase;
                                    if (Character.isLowerCase(charAt)) {
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        String valueOf = String.valueOf(charAt);
                                        valueOf.getClass();
                                        upperCase = valueOf.toUpperCase(locale);
                                        upperCase.getClass();
                                        // When uppercasing yields more than one character, the
                                        // first is kept and the rest is lowercased in ROOT. For
                                        // example, 'ß' gives "SS", which becomes "Ss". The one
                                        // character excluded by the check keeps its full uppercase
                                        // form.
                                        if (upperCase.length() > 1) {
                                            if (charAt != '\u0149') {
                                                char charAt2 = upperCase.charAt(0);
                                                String substring = upperCase.substring(1);
                                                substring.getClass();
                                                String lowerCase = substring.toLowerCase(Locale.ROOT);
                                                lowerCase.getClass();
                                                upperCase = charAt2 + lowerCase;
                                            }
                                        } else {
                                            String valueOf2 = String.valueOf(charAt);
                                            valueOf2.getClass();
                                            String upperCase2 = valueOf2.toUpperCase(Locale.ROOT);
                                            upperCase2.getClass();
                                            // If the default-locale uppercase matches the ROOT
                                            // uppercase, title case is used. Otherwise the locale
                                            // result is kept, as when Turkish 'i' uppercases to a
                                            // dotted capital that differs from ROOT "I".
                                            if (upperCase.equals(upperCase2)) {
                                                upperCase = String.valueOf(Character.toTitleCase(charAt));
                                            }
                                        }
                                    } else {
                                        // A first character that isn't lowercase is used
                                        // unchanged.
                                        upperCase = String.valueOf(charAt);
                                    }
                                    label = sb.append(upperCase).append(label.substring(1)).toString();
                                }
                            }
                        }
                        
                        // A metric counts as a duration when the raw key is exactly "sleep" or
                        // when its unit is "minutes" or "min", ignoring case. A null unit never
                        // counts.
                        boolean isDuration;
                        if (key.equals("sleep")) {
                        	isDuration = true;
                        } else {
                        	String unit = value.getUnit();
		            if (unit != null && unit.equalsIgnoreCase("minutes")) {
		                isDuration = true;
		            } else {
		                String unit2 = value.getUnit();
		                isDuration = unit2 != null && unit2.equalsIgnoreCase("min");
		            }
                        }
                        
                        final String label2;
                        if (isDuration) {
                            // Rounded minutes are clamped at zero, then split into hours and
                            // minutes. Examples: 45 gives the minutes format with 45, 120 gives
                            // the hours format with 2, and 135 gives hours-and-minutes with 2 and
                            // 15.
                            int roundToInt = MathUtils.roundToInt(value.getValue());
                            if (roundToInt < 0) {
                                roundToInt = 0;
                            }
                            int hours = roundToInt / 60;
                            int minutes = roundToInt % 60;
                            if (hours == 0) {
                                label2 = ctx.getString(R.string.format_min, Integer.valueOf(roundToInt));
                                label2.getClass();
                            } else if (minutes == 0) {
                                label2 = ctx.getString(R.string.format_hr, Integer.valueOf(hours));
                                label2.getClass();
                            } else {
                                label2 = ctx.getString(R.string.format_hr_min, Integer.valueOf(hours), Integer.valueOf(minutes));
                                label2.getClass();
                            }
                        } else {
                            double value2 = value.getValue();
                            int value3 = MathUtils.roundToInt(value2);
                            // A value within 0.01 of its rounded integer prints as that integer,
                            // otherwise with one decimal in the default locale. A space and the
                            // unit follow. Example: 7.996 prints "8", and 7.24 prints "7.2".
                            label2 = ((Math.abs(value2 - ((double) value3)) < 0.01d ? String.valueOf(value3) : String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value2)}, 1))) + " ") + value.getUnit();
                        }

                        // Only sessions whose note isn't blank are kept for the joined summary.
                        Iterable sessions = value.getSessions();
                        ArrayList samples = new ArrayList();
                        for (Object p : sessions) {
                            if (!StringUtils.isBlank(((HabitSession) p).getNote())) {
                                samples.add(p);
                            }
                        }

                        // Both changed calls always run, since | doesn't short-circuit. The
                        // remembered label function is rebuilt only when isDuration or the context
                        // changed, or when no value was stored yet.
                        boolean invalid = arg.changed(isDuration) | arg.changedInstance(ctx);
                        Object secondsReducer = arg.rememberedValue();
                        if (invalid || secondsReducer == ComposerEmpties.EMPTY) {
                            secondsReducer = new SessionLabelFunction(1, ctx, isDuration);
                            arg.updateRememberedValue(secondsReducer);
                        }

                        // The kept sessions are joined with ", ", each mapped through the
                        // remembered function. The trailing 30 is a flag word passed through.
                        StageRows.metricRow(label, label2, CollectionUtils.joinToString(samples, ", ", null, null, (Function1Like) secondsReducer, 30), arg, 0);
                    }
                    arg.end(false);
                    arg.end(true);
                } else {
                    arg.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }

            case 13: {
                var binder = (ActionHandler) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                binder.handle(Updaters.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }

            case 14: {
                var saver = (SuspendFunction2) captured;
                SaverScope save = (SaverScope) p1;
                Object value = p2;

                // Runs the wrapped saver, then checks each non-null item with canSave when a
                // validator is present. The first item it rejects throws with that item's index.
                // Example: [a, null, b] checks only a and b.
                var list = (List) saver.invoke(save, value);

                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object output = list.get(i);
                    if (output != null) {
                        var validator = save.canSave;
                        if (validator != null && !validator.canBeSaved(output)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + output);
                        }
                    }
                }
                // An empty list saves as null. Otherwise a new ArrayList copy is returned.
                result = !list.isEmpty() ? new ArrayList(list) : null;
                break;
            }

            case 15: {
                var holder = (ModelHolder) captured;
                Config old = (Config) p1;
                ValueChange eventY = (ValueChange) p2;
                // The old config is ignored, and only the new value is pushed to the holder.
                holder.update(eventY.newValue);
                result = Unit.INSTANCE;
                break;
            }

            case 16: {
        	var registry = (ObserverRegistry) captured;
		
		Set eventX = (Set) p1;
		Event eventY = (Event) p2;
		// pending starts empty, and the Notifier built below receives it along with eventX and the
		// registry. Whatever list it leaves in pending.element is resumed afterwards.
		Ref.ObjectRef pending = new Ref.ObjectRef();
	
		synchronized (registry.lock) {
		    SlotTable table = registry.table;
		    Notifier notification = new Notifier(eventX, registry, pending, 7);
		    
		    Checks.ensureArity(1, notification);

		    // walk the occupied slots of the table, eight per metadata word
		    Object[] elements = table.elements;
		    long[] metadata = table.metadata;
		    // Only metadata words 0 through length-2 are scanned, so an array shorter than two
		    // words means nothing is visited.
		    int lastGroup = metadata.length - 2;
		    if (lastGroup >= 0) {
			int group = 0;
			while (true) {
			    long word = metadata[group];
			    // A group whose word fails this masked test is skipped without looking at its
			    // slots.
			    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
				// Every group before the last scans 8 slots, and the last scans 7. Example with
				// lastGroup = 2: group 0 gives ~(-2) >>> 31 = 0, so 8 slots; group 2 gives ~0 >>>
				// 31 = 1, so 7 slots.
				int slots = 8 - (~(group - lastGroup) >>> 31);
				for (int slot = 0; slot < slots; slot++) {
				    // A low byte below 128 marks an occupied slot, whose element sits at index
				    // group*8 + slot. The shift then moves to the next slot's byte.
				    if ((word & 0xffL) < 128L) {
					notification.accept(elements[(group << 3) + slot]);
				    }
				    word >>= 8;
				}
				// Scanning fewer than 8 slots only happens in the last group, so the walk ends
				// there.
				if (slots != 8) {
				    break;
				}
			    }
			    // Also ends the walk when the last group was skipped by the test above.
			    if (group == lastGroup) {
				break;
			    }
			    group++;
			}
		    }

		    // Each pending continuation is resumed with Unit while registry.lock is still held.
		    List list = (List) pending.element;
		    if (list != null) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
			    ((Resumable) list.get(i)).resume(Unit.INSTANCE);
			}
		    }
		}
                result = Unit.INSTANCE;
                break;
            }

            case 17: {
                Set selectedMetrics = (Set) captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a chip padded by 12 and 6. It holds a check icon and the
                    // enabled-count label with 6-unit spacing.
                    Modifier modifiers = EmptyModifier.INSTANCE;
                    Chainable padding = Layouts.paddingHV(modifiers, 12.0F, 6.0F);

                    Aligner aligner = ComposeKeys.aligner;
                    var box = ComposeBoxes.rememberBox(new SpacedArrangement(6.0F, true, new SpacingAlignment(0)), aligner, composer, 54);

                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap map = composer.currentLocalMap();
                    Chainable composed = CoreUtils.materializeModifier(composer, padding);
                    
                    NodeFactory.companion.getClass();
                    NodeFactory creator = NodeFactory.instance;

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(creator);
                    } else {
                        composer.useNode();
                    }
                    
                    Updaters.set(ComposeKeys.setMeasurePolicy, composer, box);
                    Updaters.set(ComposeKeys.setLocalMap, composer, map);
                    Updaters.set(ComposeKeys.setKeyHash, composer, Integer.valueOf(hash));
                    Updaters.commitKeyHash(composer);
                    Updaters.set(ComposeKeys.setModifier, composer, composed);
                    
                    IconImage icon = AppIcons.checkIcon.getValue();
                    long tint = ((ColorScheme) composer.consume(ColorLocals.colorScheme)).primary;
                    IconComposables.icon(icon, null, SizeModifiers.size(modifiers, 16.0F), tint, composer, 432, 0);
                    // Shows selectedMetrics.size() against the total number of entries in
                    // MetricCatalog.metrics.
                    String label = LayoutHelpers.stringResource(R.string.category_enabled_count, new Object[]{selectedMetrics.size(), MetricCatalog.metrics.size()}, composer);
                    // The label uses labelLarge, emphasized weight and the onPrimaryContainer
                    // color. For example, 3 selected metrics out of 10 catalog entries fill the
                    // resource with 3 and 10.
                    TextStyle style = ((Typography) composer.consume(MaterialThemeHost.typography)).labelLarge;
                    FontWeight weight = FontWeight.emphasized;
                    TextComposables.text(label, null, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onPrimaryContainer, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }

            case 18: {
                var binder = (ActionHandler) captured;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                binder.handle(Updaters.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }

            case 19: {
                var tracker = (ResourceTracker) captured;
                Set targets = (Set) p1;
                Event event = (Event) p2;
                Object job = null;
                synchronized (tracker.lock) {
                    // Targets are collected only when the tracker's state is at or after Idle in
                    // enum order. Otherwise nothing is gathered and no job is created.
                    if (((State) tracker.stateFlow.getValue()).compareTo(State.Idle) >= 0) {
                        SnapshotSet holder = tracker.target;
                        // A SetWrapper is read through its backing packed set with the same slot
                        // walk as case 16. Any other set is iterated normally.
                        if (targets instanceof SetWrapper) {
                            SnapshotSet backing = ((SetWrapper) targets).backing;
                            // walk the occupied slots of the set, eight per metadata word
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Non-Trackable elements are always added, and
                                                // Trackable ones only when isTracked(1) holds. The
                                                // plain loop below applies the same rule.
                                                if (!(element instanceof Trackable) || ((Trackable) element).isTracked(1)) {
                                                    holder.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : targets) {
                                if (element instanceof Trackable && !((Trackable) element).isTracked(1)) {
                                    continue;
                                }
                                holder.add(element);
                            }
                        }
                        
                        // Called only after the targets are merged. A null result means nothing is
                        // resumed.
                        job = tracker.createJob();
                    }
                }
                // The continuation is resumed after tracker.lock is released, so its code doesn't
                // run under the lock.
                if (job != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) job).resumeWith(unit);
                }
                result = Unit.INSTANCE;
                break;
            }

            case 20: {
                ContextElement self = (ContextElement) captured;
                // One fold step over context elements. acc counts elements that match the captured
                // context, and any non-Job mismatch resets it to Integer.MIN_VALUE, which later
                // increments keep negative.
                int acc = (Integer) p1;
                var element = (CoroutineContext.Element) p2;

                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element expected = self.context.get(key);

                if (key != Job.Key) {
                    // Elements are compared by identity. Example: three identical elements give 3,
                    // while one mismatch yields MIN_VALUE plus the later matches.
                    if (element != expected) {
                        acc = Integer.MIN_VALUE;
                    } else {
                        acc += 1;
                    }
                } else {
                    Job expectedJob = (Job) expected;
                    Job expectedParent = (Job) element;
                    
                    // climb the parent chain until the expected job or a non-flow node is reached
                    while (true) {
                        // Starting from the emitting job, the loop climbs ScopeCoroutine parents
                        // until it reaches the expected job, a job of another kind, or no parent.
                        if (expectedParent == null) {
                            break;
                        }

                        if (expectedParent == expectedJob || !(expectedParent instanceof ScopeCoroutine)) {
                            break;
                        }

                        // Reads the scope's parent handle with a volatile read at parentOffset. A
                        // null handle ends the climb with no parent.
                        ChildHandle owner = (ChildHandle) UnsafeAccess.unsafe.getObjectVolatile((ScopeCoroutine) expectedParent, NodeOffsets.parentOffset);
                        if (owner == null) {
                            expectedParent = null;
                            break;
                        }

                        expectedParent = owner.getParent();
                    }

                    // A null expected job and a chain ending in null compare equal, so that case
                    // passes without counting.
                    if (expectedParent != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + expectedParent + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    
                    if (expectedJob != null) {
                        acc += 1;
                    }
                }
                result = acc;
                break;
            }

            case 21: {
                ModelState self = (ModelState) captured;
                Config config = (Config) p1;
                ValueChange eventY = (ValueChange) p2;

                // The config is flushed before the new value replaces the stored one.
                config.flush();
                self.value = eventY.newValue;
                result = Unit.INSTANCE;
                break;
            }

            case 22: {
                IconImage provider = (IconImage) captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifiers = EmptyModifier.INSTANCE;
                    Chainable composedModifier = SizeModifiers.size(modifiers, 18.0F);

                    String label = null;
                    
                    // Draws the captured icon at size 18 with no content description, passing 0L
                    // as the tint.
                    IconComposables.icon(provider, label, composedModifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }

            case 23: {
                ContinuationHolder self = (ContinuationHolder) captured;
                Set eventX = (Set) p1;
                Event eventY = (Event) p2;

                Resumable target = null;

                synchronized (self.lock) {
                    SnapshotSet existenceSet = self.snapshot;
                    
                    // Without a snapshot set, a match means eventX shares any element with items.
                    // With one, the walk stops at the first occupied slot whose element eventX
                    // contains.
                    if (existenceSet == null) {
                        if (CollectionUtils.containsAny((Iterable) eventX, self.items)) {
                            target = self.continuation;
                        }
                    } else {
                        // walk the occupied slots of the set, eight per metadata word
                        Object[] table = existenceSet.elements;
                        long[] set = existenceSet.metadata;
                        int lastGroup = set.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long word = set[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L && eventX.contains(table[(group << 3) + slot])) {
                                            target = self.continuation;
                                            // The labeled break leaves both loops at the first
                                            // match, so the continuation is resumed at most once
                                            // however many elements match.
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }

                // The continuation is resumed only after self.lock is released.
                if (target != null) {
                    target.resume(Unit.INSTANCE);
                }

                result = Unit.INSTANCE;
                break;
            }

            case 24: {
                ChangeBroadcaster broadcaster = (ChangeBroadcaster) captured;
                Set eventX = (Set) p1;
		Event eventY = (Event) p2;
		
		AtomicReference referent = broadcaster.pending;

		retry:
		while (true) {
		    // pending holds null, a Set or a List of sets. A new set becomes eventX alone, a pair
		    // with the stored Set, or the stored List plus eventX. Example: A, then [A, B], then
		    // [A, B, C].
		    Object targetRef = referent.get();
		    Collection expectedValue;
		    if (targetRef == null) {
			expectedValue = (Collection) eventX;
		    } else if (targetRef instanceof Set) {
			expectedValue = SetUtils.listOfAll(new Set[]{(Set) targetRef, eventX});
		    } else if (targetRef instanceof List) {
			expectedValue = CollectionUtils.plus((Collection) targetRef, SetUtils.listOfOne(eventX));
		    } else {
			// Any other stored type is reported, treated as fatal, and makes invoke return null.
			Diagnostics.warn("Unexpected notification");
			Logger.fatal();
			return null;
		    }

		    // When the swap fails and the reference has moved, the merge is rebuilt from the fresh
		    // value via the retry label.
		    while (!referent.compareAndSet(targetRef, expectedValue)) {
			if (referent.get() != targetRef) {
			    continue retry;
			}
		    }

		    // A ChangeRunnable is scheduled on the executor only while the broadcaster is active.
		    // The merged changes stay in pending either way.
		    if (broadcaster.isActive()) {
			broadcaster.executor.execute(new ChangeRunnable(8, broadcaster));
		    }
		    
		    result = Unit.INSTANCE;
		    break;
		}

                break;
            }

            case 25: {
                TextClassification classification = (TextClassification) captured;
                Composer composer = (Composer) p1;
                int p2Value = (Integer) p2;

                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null".
                String label = String.valueOf(classification.getLabel());
                composer.end(false);
                result = label;
                break;
            }

            case 26: {
                RemoteAction model = (RemoteAction) captured;
                Composer composer = (Composer) p1;
                int p2Value = (Integer) p2;

                composer.startReplaceGroup(-1376593684);
                // Reads the action's title inside its own fixed-key replace group and returns it
                // as a String.
                String title = model.getTitle().toString();
                composer.end(false);
                result = title;
                break;
            }

            case 27: {
                Aligner aligner = (Aligner) captured;

                PackedSize size = (PackedSize) p1;
                Density density = (Density) p2;

                int unusedForMin = 0;
                // Only the low 32 bits of the packed size are passed to the aligner, with 0 as its
                // first argument. The result is masked to 32 bits before wrapping, and density
                // isn't read.
                int measuredSize = (int) (size.packed & 0xFFFFFFFFL);
                long aligned = aligner.align(unusedForMin, measuredSize) & 0xFFFFFFFFL;

                result = new PackedLong(aligned);
                break;
            }

            default: {
                LongAligner aligner = (LongAligner) captured;

                PackedSize size = (PackedSize) p1;
                Density density = (Density) p2;

                // Passes the whole packed size, a zero minimum and the density to the long
                // aligner, and wraps its result unchanged.
                long requestedSize = size.packed;
                long minSizePacked = 0;
                long constraints = aligner.align(minSizePacked, requestedSize, density);

                result = new PackedLong(constraints);
                break;
            }
        }
        // Returns whatever the chosen case stored: Unit, a Boolean, a String, a list, an int count
        // or a PackedLong.
        return result;
    }
}
