/*
 * Composable helpers that each open a restart group, fold the caller's change flags and their own
 * parameter checks into a dirty bit set, and then either run their body or skip to the group's
 * end. Values built from inputs are cached in the composer's remembered slot. They are rebuilt
 * only when a relevant dirty bit or instance check reports a change, or when the slot still holds
 * the EMPTY sentinel. Each helper ends its restart group and, if a scope comes back, stores a
 * restart object holding its arguments and the caller's original flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ComposeHelpers {
    /**
     * Shared StyleDefaults that ScrollableContent passes to Scrollers.show; it is built once at
     * class load.
     */
    public static final StyleDefaults defaultParams = new StyleDefaults(true, Inherit.Inherit, true, 0);

    public static final void ContextAwareContent(Modifier modifier, ProviderState provider, Composer composer, int changed) {
        composer.startRestartGroup(1904307118);
        // Each parameter owns a bit pair, set to 4 or 2 in mask 0xe for modifier and 32 or 16 in
        // mask 0x70 for provider, meaning changed or not. Here the caller's flags are ORed in
        // unconditionally, so both checks always run.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(provider) ? 32 : 16);
        // The second argument is false only when the unchanged bits 2 and 16 are set and bit 1 is
        // clear. Example: changed 0 with both inputs unchanged gives dirty 18, and 18 & 0x13 is
        // 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceableGroup(-1009482584);
            // The current Context is part of the cache key below, so a new Context instance
            // rebuilds the ContentUpdate.
            Context context = (Context) composer.consume(CompositionLocals.context);
            composer.endReplaceableGroup(false);
            // (dirty & 0xe) == 4 means modifier was reported changed; provider and context are
            // compared by instance.
            final boolean invalid = composer.changedInstance(provider) | ((dirty & 0xe) == 4) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpties.EMPTY) {
                remembered = new ContentUpdate(provider, context, modifier, 4);
                composer.updateRememberedValue(remembered);
            }

            // The cached ContentUpdate is handed to Stacks.hostView as its Function1Like, so the
            // same object is reused until an input changes.
            Stacks.hostView(null, null, (Function1Like) remembered, composer, 0, 3);
        } else {
            composer.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart object captures the arguments with the caller's original flags, not the
            // computed dirty bits.
            updateScope.block = new ScopeBlock(modifier, provider, changed, 8);
        }
    }

    public static final void ThemeAttrBrush(final int attr, final long fallback, Composer composer, final int changed) {
        composer.startRestartGroup(-1240244237);
        // Set bits in mask 6 mean the caller already reports whether attr changed, so the composer
        // is asked only when they are clear; fallback works the same way with mask 0x30.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(attr) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fallback) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            boolean invalid = ((dirty & 0xe) == 4) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpties.EMPTY) {
                // Resolves the theme attribute to a resource id, or -1 when the theme lacks it.
                // The TypedArray is recycled right away, so only the id is remembered.
                int[] attrs = new int[]{attr};
                TypedArray styledAttributes = context.obtainStyledAttributes(attrs);
                remembered = styledAttributes.getResourceId(0, -1);
                styledAttributes.recycle();
                composer.updateRememberedValue(remembered);
            }

            int resId = ((Number) remembered).intValue();
            // With no resource, the function ends its group early and returns without drawing; on
            // this path the restart object gets 1 where the normal path passes 0.
            if (resId == -1) {
                ScopeUpdateScope missingScope = composer.endRestartGroup();
                if (missingScope != null) {
                    missingScope.block = new ThemeAttrBrushRestart(attr, changed, 1, fallback);
                }
                return;
            }

            Brush brush = Colors.brushResource(resId, composer);
            // Only fallback's bit pair decides whether the tint is rebuilt, so a changed attr
            // alone keeps the old tint.
            boolean fallbackChanged = (dirty & 0x70) == 32;
            Object tint = composer.rememberedValue();
            if (fallbackChanged || tint == ComposerEmpties.EMPTY) {
                // 16L marks an unspecified color: no tint
                tint = fallback == 16L ? null : new TintFilter(5, fallback);
                composer.updateRememberedValue(tint);
            }
            TintFilter tintFilter = (TintFilter) tint;
            // Draws the brush into a default-sized box, tinted only when a tint exists.
            Boxes.box(Painting.paint(Sizing.size(EmptyModifier.INSTANCE, Dimensions.defaultSize), brush, 0.0F, tintFilter, 22), composer, 0);
        } else {
            composer.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ThemeAttrBrushRestart(attr, changed, 0, fallback);
        }
    }

    public static final void ScrollableContent(Modifier modifier, ScrollState scrollState, Tracker tracker, Composer composer, int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Bit 8 selects an instance check for modifier instead of an equality check, and bit
            // 64 does the same for scrollState; tracker is always compared by instance.
            dirty = (((changed & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(scrollState) : composer.changedInstance(scrollState)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(tracker) ? 256 : 128;
        }

        // Mask 147 covers bit 1 and the low bit of each of the three pairs. A result of 146 means
        // all three inputs are unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The holder is rebuilt when scrollState is flagged changed, or when bit 64 calls for
            // a fresh check and that check reports a change.
            boolean invalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(scrollState));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpties.EMPTY) {
                remembered = new ScrollHolder(new SheetConfirmLambda(14, new SheetStateCheck(10, scrollState, tracker)));
                composer.updateRememberedValue(remembered);
            }

            ScrollHolder holder = (ScrollHolder) remembered;
            boolean modifierInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(modifier));
            Object dismiss = composer.rememberedValue();
            // The dismiss tracker wraps modifier, so it follows modifier's bit pair in the same
            // way.
            if (modifierInvalid || dismiss == ComposerEmpties.EMPTY) {
                dismiss = new SheetDismissLambda(11, modifier);
                composer.updateRememberedValue(dismiss);
            }

            Tracker dismissTracker = (Tracker) dismiss;
            ContentHolder content = Composables.composableLambda(1315155414, new ScopeBlock(7, scrollState, modifier), composer);
            // The holder, dismiss tracker, shared defaults and a keyed composable lambda over
            // scrollState and modifier all go to Scrollers.show together.
            Scrollers.show(holder, dismissTracker, defaultParams, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScrollableContentRestart(modifier, scrollState, tracker, changed, 5);
        }
    }

    public static final void ThemedSurface(Chainable modifier, ContentHolder content, Composer composer, int changed) {
        composer.startRestartGroup(1392105195);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The flags for render keep modifier's pair in mask 14 and shift content's pair six
            // bits left, from mask 0x70 into mask 7168, then OR in the constant 432. Example:
            // content reported changed sets 32, which becomes 2048.
            Surface.render(modifier, SurfaceDefaults.standard, content, composer, dirty << 6 & 7168 | ((dirty & 14) | 432));
        } else {
            composer.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ThemedSurfaceRestart(modifier, content, changed, 2);
        }
    }
}
