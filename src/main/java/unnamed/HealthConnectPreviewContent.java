/*
 * Composes the health-data export screen as one content lambda. It builds a full-size box holding
 * a scrolling column. The column shows availability cards, then an action button whose label, icon
 * and handler depend on the refresh, export and stage flags. After that come an animated preview,
 * then either a stage preview with its export button or a quote section, and finally an optional
 * status notice. Every startReplaceGroup is matched by end(false), and every reusable node by
 * end(true) in reverse order of opening.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.R;
import com.mellano.companion.utils.MotivationalQuote;

public final class HealthConnectPreviewContent implements TriArgFunction {
    public final Tracker onRefreshPreview;
    public final String statusNotice;
    public final MotivationalQuote motivationalQuote;
    public final String prefix;
    public final Tracker onExport;
    public final Tracker onRefresh;
    public final Tracker onDismissTip;
    /**
     * A non-null stage switches the action button to export and adds the stage preview below.
     */
    public final HealthConnectStage stage;
    public final boolean showPreview;
    public final boolean isExporting;
    public final boolean hasQuoteDismissed;
    public final boolean isRefreshAndExport;
    /**
     * Its ordinal picks the card branch: 0 shows setup and actions, 1 shows an update card, and 2
     * shows an unavailable card.
     */
    public final HealthAvailability status;
    public final boolean isSetupComplete;
    public final boolean isRefreshing;

    public HealthConnectPreviewContent(HealthAvailability status, boolean isSetupComplete, boolean isRefreshing, boolean isExporting, boolean isRefreshAndExport, HealthConnectStage stage, String prefix, Tracker onRefresh, Tracker onExport, boolean showPreview, Tracker onRefreshPreview, String statusNotice, boolean hasQuoteDismissed, Tracker onDismissTip, MotivationalQuote motivationalQuote) {
        this.status = status;
        this.isSetupComplete = isSetupComplete;
        this.isRefreshing = isRefreshing;
        this.isExporting = isExporting;
        this.isRefreshAndExport = isRefreshAndExport;
        this.stage = stage;
        this.prefix = prefix;
        this.onRefresh = onRefresh;
        this.onExport = onExport;
        this.showPreview = showPreview;
        this.onRefreshPreview = onRefreshPreview;
        this.statusNotice = statusNotice;
        this.hasQuoteDismissed = hasQuoteDismissed;
        this.onDismissTip = onDismissTip;
        this.motivationalQuote = motivationalQuote;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // 16 or 48 give false and 17 gives true. When shouldExecute declines, the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Outer box node
            FillModifier fillSize = FillModifiers.maxSize;
            // The outer box aligns children top-start.
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(LayoutDefaults.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier boxModifier = InstantUtils.materializeModifier(composer, fillSize);
            UiNodeSupport.companion.getClass();
            // Reusable-node pattern repeated for each node: create the node on first composition
            // (inserting), otherwise reuse the existing one. Then apply the measure policy,
            // locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutDefaults.setLocalMap;
            Updaters.set(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, boxKeyHashValue);
            Updaters.commitKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            Updaters.set(setModifier, composer, boxModifier);

            // Scrollable column node
            UiModifier columnModifier = UiComponents.paddingDefault(UiComponents.paddingSymmetric(ContentComponents.verticalScroll(fillSize, ContentComponents.rememberScroll(composer), true), 20.0F, 8.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // Column children are spaced 16 apart.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new SpacingAlignment(0));
            HorizontalAlignment start = LayoutDefaults.start;
            ColumnPolicy columnPolicy = Columns.columnPolicy(arrangement, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = InstantUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            MiscUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);

            HealthAvailability status = this.status;
            int ordinal = status.ordinal();
            boolean isSetupComplete = this.isSetupComplete;
            boolean isExporting = this.isExporting;
            boolean isRefreshAndExport = this.isRefreshAndExport;
            HealthConnectStage stage = this.stage;
            String prefix = this.prefix;
            // Any ordinal beyond 2 ends its own group, calls noWhenBranch and returns null, so
            // none of the later content is emitted.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-1090596966);
                        composer.end(false);
                        SpacingAlignment.noWhenBranch();
                        return null;
                    }
                    composer.startReplaceGroup(-1090596867);
                    InfoComponents.infoCard(StringResources.get(R.string.info_health_unavailable_title, composer),
                            StringResources.get(R.string.info_health_unsupported_version, composer), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1090588336);
                    InfoComponents.infoCard(StringResources.get(R.string.info_health_update_title, composer),
                            StringResources.get(R.string.info_health_update_desc, composer), composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(551800778);
                // The setup card appears only while setup is incomplete. The else branch opens and
                // closes an empty group so that group structure stays the same in both cases.
                if (!isSetupComplete) {
                    composer.startReplaceGroup(551789184);
                    InfoComponents.infoCard(StringResources.get(R.string.info_setup_required_title, composer),
                            StringResources.get(R.string.info_setup_required_desc, composer), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(552042888);
                    composer.end(false);
                }
                boolean isRefreshing = this.isRefreshing;
                VectorIcon icon;
                // While refreshing or exporting there is no icon. A refresh-and-export or a stage
                // gets the export icon; otherwise the refresh icon is used.
                if (!isRefreshing && !isExporting) {
                    if (isRefreshAndExport) {
                        icon = ActionIcons.exportIcon();
                    } else if (stage == null) {
                        icon = (VectorIcon) ActionIcons.refreshIcon.getValue();
                    } else {
                        icon = ActionIcons.exportIcon();
                    }
                } else {
                    icon = null;
                }
                String label;
                // Label priority runs refreshing, then exporting, then refresh-and-export, then
                // stage export, then plain refresh. The prefix variants are chosen only when
                // prefix is non-null.
                if (isRefreshing) {
                    label = MiscUtils.groupString(composer, -1090557399, R.string.btn_refreshing_preview, composer, false);
                } else if (isExporting) {
                    label = MiscUtils.groupString(composer, -1090554488, R.string.btn_exporting_preview, composer, false);
                } else if (isRefreshAndExport) {
                    composer.startReplaceGroup(-1090551322);
                    if (prefix != null) {
                        label = MiscUtils.groupString(composer, -1090550637, R.string.btn_refresh_and_export_to_prefix, composer, false);
                    } else {
                        label = MiscUtils.groupString(composer, -1090548625, R.string.btn_refresh_and_export_plain, composer, false);
                    }
                    composer.end(false);
                } else if (stage != null) {
                    composer.startReplaceGroup(-1090542721);
                    label = prefix != null ? MiscUtils.groupString(composer, -1090542033, R.string.btn_export_preview_to_prefix, composer, false)
                            : MiscUtils.groupString(composer, -1090540148, R.string.btn_export_preview_action, composer, false);
                    composer.end(false);
                } else {
                    label = MiscUtils.groupString(composer, -1090545402, R.string.btn_refresh_preview, composer, false);
                }
                // onExport is used only for a plain export with a stage; both refresh modes use
                // onRefresh.
                Tracker onClick = !isRefreshAndExport && stage != null ? this.onExport : this.onRefresh;
                String suffix;
                // The suffix shows the prefix only for refresh-and-export or stage export when not
                // busy. For example, a stage with exporting true gives a null suffix.
                if ((!isRefreshAndExport && stage == null) || isRefreshing || isExporting) {
                    suffix = null;
                } else {
                    suffix = prefix;
                }
                // busy is passed to actionButton both as is and negated.
                boolean busy = isRefreshing || isExporting;
                InfoComponents.actionButton(label, suffix, onClick, null, icon, busy, !busy, composer, 0, 8);
                composer.end(false);
            }
            // Entering fades in and expands; leaving fades out and shrinks.
            EnterAnim enter = Animations.fadeIn(null, 3).plus(Animations.expand(15));
            ExitAnim exit = Animations.fadeOut(null, 3).plus(Animations.shrink());
            ComposableBlock previewContent = UiComponents.previewContent;
            // previewContent is shown or hidden by showPreview with the animations above.
            UiComponents.animatedVisibility(ImageColorMask.instance, this.showPreview, null, enter, exit, null, previewContent, composer, 1600518, 18);
            // A stage takes precedence over the quote section, even when status is AVAILABLE and
            // setup is complete.
            if (stage != null) {
                composer.startReplaceGroup(555669392);
                UiComponents.stagePreview(stage, this.onRefreshPreview, composer, 0);
                String exportLabel = prefix != null ? MiscUtils.groupString(composer, -1090446225, R.string.btn_export_preview_to_prefix, composer, false)
                        : MiscUtils.groupString(composer, -1090444340, R.string.btn_export_preview_action, composer, false);
                // The prefix suffix is hidden while an export runs.
                String exportSuffix = !isExporting ? prefix : null;
                // The icon logic is reversed relative to the top button: refresh-and-export shows
                // the refresh icon here.
                VectorIcon exportIcon = isRefreshAndExport ? (VectorIcon) ActionIcons.refreshIcon.getValue() : ActionIcons.exportIcon();
                InfoComponents.actionButton(exportLabel, exportSuffix, this.onExport, UiComponents.paddingDefault(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), exportIcon, isExporting, !isExporting, composer, 3072, 0);
                composer.end(false);
            } else if (status == HealthAvailability.AVAILABLE && isSetupComplete) {
                composer.startReplaceGroup(556530944);
                // Quote section column node
                FillModifier fillWidth = FillModifiers.maxWidth;
                ColumnPolicy sectionPolicy = Columns.columnPolicy(new SpacedArrangement(16.0F, true, new SpacingAlignment(0)), start, composer, 6);
                int sectionKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals sectionLocals = composer.getCurrentCompositionLocalMap();
                UiModifier sectionModifier = InstantUtils.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, sectionPolicy);
                Updaters.set(setLocals, composer, sectionLocals);
                MiscUtils.setKeyHash(sectionKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, sectionModifier);
                // The quote settings show until the tip is dismissed; the quote card shows only
                // when a quote is present.
                if (!this.hasQuoteDismissed) {
                    composer.startReplaceGroup(-1370493002);
                    ContentComponents.quoteSettings(isRefreshAndExport, this.onDismissTip, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1370266206);
                    composer.end(false);
                }
                MotivationalQuote motivationalQuote = this.motivationalQuote;
                if (motivationalQuote != null) {
                    composer.startReplaceGroup(-1370218807);
                    ContentComponents.quoteCard(motivationalQuote, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1370133278);
                    composer.end(false);
                }
                // end(true) closes the section column node, and end(false) closes its replace
                // group opened at 556530944.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(557153672);
                composer.end(false);
            }
            String statusNotice = this.statusNotice;
            // The two keys differ, so the group with a notice and the group without one are kept
            // apart.
            if (statusNotice == null) {
                composer.startReplaceGroup(557183741);
            } else {
                composer.startReplaceGroup(557183742);
                InfoComponents.infoCard(StringResources.get(R.string.info_status_notice_title, composer), statusNotice, composer, 0);
            }
            // This closes the notice group; the two end(true) calls then close the column node and
            // then the box node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
