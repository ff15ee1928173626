/*
 * Implements one TriArgFunction whose behaviour is picked by the kind field, with each branch
 * casting target, argument and the three invoke parameters to the types it needs. Kinds 0 and 3
 * emit composable content. Kinds 2 and the default branch build and return a modifier, using the
 * Composer in p2. Kind 1 works out a snap bound for a pager fling, and kind 4 resolves a typeface
 * and sets it as a span over a text range. The composable branches keep objects across
 * recompositions by comparing rememberedValue() with ComposerEmpties.EMPTY, so each branch must
 * read its remembered slots in the same order on every pass.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.mellano.companion.R;
import com.mellano.companion.ThemeMode;

import java.util.List;

public final class ComposeLambda implements TriArgFunction {
   /**
    * Kinds 0 to 4 have their own cases; any other value falls to the default pointer-input branch.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public ComposeLambda(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Takes the same three values in a different order with a Function1Like target; the resulting
    * fields match those set by the first constructor.
    */
   public ComposeLambda(Object argument, Function1Like target, int kind) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Sentinel empty = ComposerEmpties.EMPTY;
      Object argument = this.argument;
      Object target = this.target;
      // Used by kind 4 as the style value when the FontSpec has no font style.
      int defaultStyle = 0;

      switch(kind) {
      case 0: {
         Function1Like builder = (Function1Like)target;
         Content content = (Content)argument;
         Scope scope = (Scope)p1;
         Composer composer = (Composer)p2;
         int changed = (Integer)p3;
         // The second flag is false only when bit 4 is set and bit 0 is clear (changed 16 or 48,
         // for example), which gives the composer the chance to skip the body.
         if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               // The slot is created on the first composition only and reused on later ones.
               remembered = new ContentSlot();
               composer.updateRememberedValue(remembered);
            }

            ContentSlot slot = (ContentSlot)remembered;
            // Clearing before the builder runs stops items from an earlier composition from piling
            // up in the reused slot.
            slot.items.clear();
            builder.invoke(slot);
            slot.render(content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         // Chooses between the lower and upper snap bound from the fling velocity and the current page offset.
         AnchoredState state = (AnchoredState)target;
         LayoutDirection direction = (LayoutDirection)argument;
         float velocity = (Float)p1;
         float lowerBound = (Float)p2;
         float upperBound = (Float)p3;
         boolean forward = MathUtils.isForward(state, velocity);
         // On horizontal pages with a direction other than Ltr, a positive velocity means the
         // opposite way, so the direction is flipped.
         if (state.layoutInfo().orientation != Orientation.Vertical && direction != LayoutDirection.Ltr) {
            forward = !forward;
         }

         int pageSize = state.layoutInfo().pageSize;
         float offset;
         // A zero page size would make the division below meaningless, so the offset is taken as
         // 0.
         if (pageSize == 0) {
            offset = 0.0F;
         } else {
            offset = MathUtils.offset(state) / pageSize;
         }

         // Keeps the signed part after the decimal point: 2.7 gives about 0.7 and -2.3 gives about
         // -0.3, which is why abs() is used on it below.
         float fraction = offset - (int)offset;
         Density anchors = state.anchors;
         int flingDirection;
         // Speeds under 400 dp per unit, converted to pixels, count as no fling (0); faster ones
         // are 1 for positive and 2 for negative velocity.
         if (Math.abs(velocity) < anchors.toPx(400.0F)) {
            flingDirection = 0;
         } else if (velocity > 0.0F) {
            flingDirection = 1;
         } else {
            flingDirection = 2;
         }

         if (flingDirection == 0) {
            // More than half a page past the anchor snaps to the upper bound when moving forward
            // and otherwise keeps the lower bound.
            if (Math.abs(fraction) > 0.5F) {
               if (forward) {
                  lowerBound = upperBound;
               }
            } else {
               float absOffset = Math.abs(offset);
               Density currentAnchors = state.anchors;
               SpecType spec = Spec.DEFAULT;
               // The threshold is min(56 dp in px, half the span) over the span; with a 1000 px
               // span and 147 px it is 0.147. At or above it, direction decides; below it, the
               // upper bound is taken when |lower| >= |upper|.
               if (absOffset >= Math.abs(Math.min(currentAnchors.toPx(56.0F), state.pageSpan() / 2.0F) / state.pageSpan()) ? forward
                     : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                  lowerBound = upperBound;
               }
            }
         } else if (flingDirection != 1) {
            if (flingDirection != 2) {
               lowerBound = 0.0F;
            }
         } else {
            lowerBound = upperBound;
         }

         return lowerBound;
      }
      case 2: {
         Tracker source = (Tracker)argument;
         Function1Like transform = (Function1Like)target;
         Chainable chainable = (Chainable)p1;
         Composer composer = (Composer)p2;
         // Opens a replace group that must be closed by the endGroup call before returning.
         composer.startReplaceGroup(759876635);
         Object observed = composer.rememberedValue();
         if (observed == empty) {
            // The derived state is built from the source once and then reused.
            observed = Observers.derive(source);
            composer.updateRememberedValue(observed);
         }

         ObservedState state = (ObservedState)observed;
         Object animation = composer.rememberedValue();
         if (animation == empty) {
            ColorValue initial = (ColorValue)state.getValue();
            long packed = initial.packed;
            Units converter = Defaults.converter;
            long threshold = Defaults.threshold;
            ColorValue thresholdValue = new ColorValue(threshold);
            // The combiner starts from the state's current colour, with the default converter and
            // threshold.
            animation = new Combiner(initial, converter, thresholdValue, 8);
            composer.updateRememberedValue(animation);
         }

         Combiner combiner = (Combiner)animation;
         boolean combinerChanged = composer.changedInstance(combiner);
         Object effect = composer.rememberedValue();
         // The effect is rebuilt when the combiner instance changes, so it always refers to the
         // combiner now remembered.
         if (combinerChanged || effect == empty) {
            effect = new ObserveEffect(state, combiner, null, 18);
            composer.updateRememberedValue(effect);
         }

         Effects.launchedEffect((SuspendFunction2)effect, composer, unit);
         Key key = combiner.key;
         boolean keyChanged = composer.changed(key);
         Object mapper = composer.rememberedValue();
         // The mapper is rebuilt only when the combiner's key changes; transform then turns it
         // into the returned modifier.
         if (keyChanged || mapper == empty) {
            mapper = new KeyMapper(key, 2);
            composer.updateRememberedValue(mapper);
         }

         Chainable result = (Chainable)transform.invoke((Tracker)mapper);
         composer.endGroup(false);
         return result;
      }
      case 3: {
         ThemeMode selected = (ThemeMode)argument;
         Function1Like onSelect = (Function1Like)target;
         OptionScope scope = (OptionScope)p1;
         Composer composer = (Composer)p2;
         int changed = (Integer)p3;
         if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            // The three options come in a fixed order of system, light and dark, each with its
            // string resource and icon.
            ThemeOption[] options = new ThemeOption[]{new ThemeOption(ThemeMode.SYSTEM, StringResources.get(R.string.theme_system, composer), (IconImage)ThemeIcons.system.getValue()), new ThemeOption(ThemeMode.LIGHT, StringResources.get(R.string.theme_light, composer), (IconImage)ThemeIcons.light.getValue()), new ThemeOption(ThemeMode.DARK, StringResources.get(R.string.theme_dark, composer), (IconImage)ThemeIcons.dark.getValue())};
            for (ThemeOption option : (List<ThemeOption>)Composables.listOf(options)) {
               ThemeMode mode = (ThemeMode)option.mode;
               String label = (String)option.label;
               IconImage icon = (IconImage)option.icon;
               // The enum is compared by identity, so exactly one chip is selected when selected
               // is one of the three modes.
               boolean isSelected = selected == mode;
               // Sets a minimum height of 44 and no maximum (NaN).
               Chainable chipModifier = Sizes.heightIn(modifier, 44.0F, Float.NaN);
               LocalKey paletteKey = MaterialThemeHost.colors;
               OptionColors colors = OptionStyles.colors(0L, 0L, ((ColorScheme)composer.consume(paletteKey)).primary, ((ColorScheme)composer.consume(paletteKey)).onPrimary, ((ColorScheme)composer.consume(paletteKey)).onPrimary, composer, 2431);
               // The non-short-circuit | makes both changed checks run every time, so the composer
               // reads the same slots on each pass; the click action is rebuilt if either changed.
               boolean invalid = composer.changed(onSelect) | composer.changedInt(mode.ordinal());
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new SelectAction(25, onSelect, mode);
                  composer.updateRememberedValue(onClick);
               }

               RadioButtons.chip(isSelected, (Tracker)onClick, Composables.lambda(1747746177, new LabelComposable(label, 1), composer), chipModifier, false,
                     Composables.lambda(-1592115772, new IconComposable(22, icon), composer), null, colors, null, null, composer, 200064, 3792);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         Spannable spannable = (Spannable)target;
         SpanHolder holder = (SpanHolder)argument;
         FontSpec spec = (FontSpec)p1;
         int start = (Integer)p2;
         int end = (Integer)p3;
         FontFamily family = spec.fontFamily;
         FontWeight weight = spec.fontWeight;
         // A missing weight falls back to normal; a missing style falls back to 0 and a missing
         // synthesis to 65535.
         FontWeight resolvedWeight = weight == null ? FontWeight.normal : weight;
         FontStyle style = spec.fontStyle;
         int styleValue = style != null ? style.value : defaultStyle;
         FontSynthesis synthesis = spec.fontSynthesis;
         int synthesisValue = synthesis != null ? synthesis.value : 65535;
         FontCache cache = (FontCache)holder.cache;
         TypefaceResult result = ((TypefaceLoader)cache.loader).resolve(family, resolvedWeight, styleValue, synthesisValue);
         Typeface typeface;
         if (!(result instanceof TypefaceResult)) {
            TypefaceCache previous = cache.recent;
            Object cached = (cache.recent = new TypefaceCache(result, previous)).value;
            typeface = (Typeface)cached;
         } else {
            Object value = result.value;
            typeface = (Typeface)value;
         }

         // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range from taking this
         // typeface.
         spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         return unit;
      }
      default: {
         ValueSource source = (ValueSource)target;
         MutableInteractionSource executor = (MutableInteractionSource)argument;
         Chainable chainable = (Chainable)p1;
         Composer composer = (Composer)p2;
         composer.startReplaceGroup(-102778667);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The task scope is remembered once, so it lasts across recompositions of this group.
            remembered = Effects.rememberScope(composer);
            composer.updateRememberedValue(remembered);
         }

         TaskScope taskScope = (TaskScope)remembered;
         Object cell = composer.rememberedValue();
         if (cell == empty) {
            // The cell starts out null and is shared by the disposable effect and the pointer
            // handler.
            cell = ResultChecks.mutableOf(null);
            composer.updateRememberedValue(cell);
         }

         MutableStateCell stateCell = (MutableStateCell)cell;
         MutableStateCell latestSource = ResultChecks.rememberUpdated(source, composer);
         boolean executorChanged = composer.changed(executor);
         Object disposer = composer.rememberedValue();
         // The disposer is rebuilt when the interaction source changes, and the disposable effect
         // below is keyed on the same source.
         if (executorChanged || disposer == empty) {
            disposer = new CellEffect(0, stateCell, executor);
            composer.updateRememberedValue(disposer);
         }

         Effects.disposableEffect(executor, (Function1Like)disposer, composer);
         // The handler is rebuilt if the scope instance, the interaction source or the updated
         // source cell changes.
         boolean invalid = composer.changedInstance(taskScope) | composer.changed(executor) | composer.changed(latestSource);
         Object handler = composer.rememberedValue();
         if (invalid || handler == empty) {
            handler = new PointerEffect(taskScope, stateCell, executor, latestSource);
            composer.updateRememberedValue(handler);
         }

         // The pointer input is keyed on the interaction source and starts from EmptyModifier, not
         // from the chainable passed in as p1.
         Chainable result = PointerInputs.pointerInput(modifier, executor, (PointerInputEventHandler)handler);
         composer.endGroup(false);
         return result;
      }
      }
   }
}
