/*
 * One three-argument function object that runs one of many bodies, chosen by the caseIndex fixed
 * at construction. Most cases read the arguments as a scope, a Composer and an int change mask. If
 * the composer says nothing needs running they skip the whole group; otherwise they emit UI such
 * as button labels from string resources, themed cards, privacy and user-guide card lists and a
 * centered welcome column. Case 4 is instead a measure block: it measures a child under packed
 * constraints and returns a layout spec sized to that child. Every branch casts its arguments, so
 * a caller must pass the types its chosen case expects, or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.R;

import java.util.List;

public final class ComposeLambdaDispatcher implements TriArgFunction
{
    /**
     * Chosen once at construction. Values 0 to 20 pick a specific body, and any other value falls
     * to the default label.
     */
    public final int caseIndex;

    public ComposeLambdaDispatcher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final int caseIndex = this.caseIndex;
        // Shared by several cases: the empty modifier is the start of modifier chains, and Unit is
        // what every composable case returns.
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                final ContentScope scope = (ContentScope) o;
                final Composer composer = (Composer) o1;
                // The mask arrives boxed; unboxing a null o2 throws NullPointerException.
                final int changed = (Integer) o2;
                // Calling getClass() on the scope throws NullPointerException for a null scope
                // before anything is emitted; the scope is not otherwise used.
                scope.getClass();
                // The low bit of changed and whether its 0x11 bits differ from 16 decide whether
                // the body runs. For example, changed 16 gives (16 & 0x11) == 16, so the second
                // argument is false. When shouldExecute returns false the composer skips to the
                // group end instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final FillModifier fillWidth = SizeModifiers.fillWidth;
                    // Theme values are read through composer.consume of the local keys, so the
                    // card follows whatever shapes and colors the enclosing composition provides.
                    final CornerShape shape = ((Shapes) composer.consume(MaterialThemeHost.shapes)).cardShape;
                    final LocalKey colorsKey = ColorLocals.localColors;
                    // The fill is the accent container color at alpha 0.5 and the 1-unit border is
                    // the accent color at alpha 0.3; the card's content is
                    // LayoutSnippets.cardContent.
                    Cards.card(fillWidth, shape, ColorMath.withAlpha(0.5F, ((ColorScheme) composer.consume(colorsKey)).accentContainer), 0L, 0.0F, 0.0F,
                            HabitScreenComposables.createBorderStroke(1.0F, ColorMath.withAlpha(0.3F, ((ColorScheme) composer.consume(colorsKey)).accent)),
                            LayoutSnippets.cardContent, composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 receives an item rather than a scope and, unlike the other composable
                // cases, works out its own change bits from that item.
                final ColorItem item = (ColorItem) o;
                final Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // When neither of the bits masked by 6 is set, the item's change state is unknown,
                // so the composer is asked; it adds 4 if the item changed and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // Example: changed 16 with an unchanged item becomes 18, and 18 & 0x13 is 18, so
                // the second argument is false. A changed item gives 20, whose masked value 16
                // differs from 18.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The modifier chain is built inside out: vertical padding first, then full
                    // width, then a height of Dimens.rowHeight. The background last fills the box
                    // with item.color in a rectangle shape.
                    PlainBox.render(BackgroundModifiers.background(SizeModifiers.height(LayoutSnippets.padding(emptyModifier, 0.0F, Dimens.verticalPadding, 1).then(SizeModifiers.fillWidth), Dimens.rowHeight), item.color, LayoutConstants.rectangleShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ContentScope scope = (ContentScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A bold title in the theme's title style is followed by three cards that
                    // share shape, background and border and differ only in their PrivacySections
                    // content.
                    final String title = LayoutHelpers.stringResource(R.string.title_privacy, composer);
                    final TextStyle titleStyle = ThemeAccess.typography(composer).title;
                    TextComposables.text(title, null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    final FillModifier fillWidth = SizeModifiers.fillWidth;
                    Cards.card(fillWidth, ThemeAccess.shapes(composer).cardShape, ThemeAccess.colors(composer).cardBackground, 0L, 0.0F, 0.0F,
                            HabitScreenComposables.createBorderStroke(1.0F, ThemeAccess.colors(composer).cardBorder), PrivacySections.firstSection, composer, 12582918, 56);
                    Cards.card(fillWidth, ThemeAccess.shapes(composer).cardShape, ThemeAccess.colors(composer).cardBackground, 0L, 0.0F, 0.0F,
                            HabitScreenComposables.createBorderStroke(1.0F, ThemeAccess.colors(composer).cardBorder), PrivacySections.secondSection, composer, 12582918, 56);
                    Cards.card(fillWidth, ThemeAccess.shapes(composer).cardShape, ThemeAccess.colors(composer).cardBackground, 0L, 0.0F, 0.0F,
                            HabitScreenComposables.createBorderStroke(1.0F, ThemeAccess.colors(composer).cardBorder), PrivacySections.thirdSection, composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final ContentScope scope = (ContentScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final String title = LayoutHelpers.stringResource(R.string.title_user_guide, composer);
                    // Same title pattern as case 2, but the typography is read directly with
                    // composer.consume.
                    final TextStyle titleStyle = ((Typography) composer.consume(MaterialThemeHost.typography)).title;
                    TextComposables.text(title, null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // Each entry pairs a title resource, a body resource and an icon; the list is
                    // built anew every time this body runs.
                    for (final ValueTriple entry : (List<ValueTriple>) Composables.listOf(new ValueTriple[]{
                            new ValueTriple(R.string.guide_setup_title, R.string.guide_setup_body, (IconImage) AppIcons.setupIcon.getValue()),
                            new ValueTriple(R.string.guide_habits_title, R.string.guide_habits_body, (IconImage) AppIcons.habitsIcon.getValue()),
                            new ValueTriple(R.string.guide_sync_title, R.string.guide_sync_body, (IconImage) AppIcons.syncIcon.getValue()),
                            new ValueTriple(R.string.guide_history_title, R.string.guide_history_body, (IconImage) AppIcons.historyIcon.getValue())})) {
                        // The ids are stored boxed, so they are unboxed through Number before the
                        // card content lambda captures them.
                        final int titleRes = ((Number) entry.first).intValue();
                        final int bodyRes = ((Number) entry.second).intValue();
                        final IconImage icon = (IconImage) entry.third;
                        final FillModifier fillWidth = SizeModifiers.fillWidth;
                        // Shape and colors are read again on every pass of the loop, so each card
                        // gets the theme's card background and a 1-unit cardBorder border.
                        final CornerShape shape = ((Shapes) composer.consume(MaterialThemeHost.shapes)).cardShape;
                        final LocalKey colorsKey = ColorLocals.localColors;
                        Cards.card(fillWidth, shape, ((ColorScheme) composer.consume(colorsKey)).cardBackground, 0L, 0.0F, 0.0F,
                                HabitScreenComposables.createBorderStroke(1.0F, ((ColorScheme) composer.consume(colorsKey)).cardBorder),
                                Composables.composableLambda(-1543785795, new DensityContextWrapperLambda(bodyRes, icon, titleRes), composer), composer, 12582918, 56);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final LayoutSpecProvider layoutSpecProvider = (LayoutSpecProvider) o;
                // Measures child o1 with the packed long held by the ConstraintsOps o2 and reports
                // that child's own width and height as the layout size.
                final PlacedChild placedChild = ((ChildMeasurable) o1).measure(((ConstraintsOps) o2).packed);
                final int width = placedChild.width;
                final int height = placedChild.height;
                final IndexedLambda extraBlock = new IndexedLambda(14);
                // The placement block holds the measured child, and the spec carries no alignment
                // lines.
                final PlacementLambda placementBlock = new PlacementLambda(placedChild, 1);
                return layoutSpecProvider.createSpec(width, height, EmptyMaps.EMPTY, extraBlock, placementBlock);
            }
            case 5: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                // A plain label: everything except the text and the composer is left at default
                // values. Cases 6, 8 to 12, 14 to 16, 18 to 20 and the default repeat this pattern
                // with other string resources; case 11 shows the same resource as this case.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_add, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits an 18-unit icon, then a 4-unit spacer, then the label, in that order.
                    IconComposables.icon((IconImage) AppIcons.addIcon.getValue(), null, SizeModifiers.size(emptyModifier, 18.0F), 0L, composer, 432, 8);
                    LayoutHelpers.spacer(composer, SizeModifiers.width(4.0F));
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_manage, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_discard_switch, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_keep_editing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same sequence as case 7, but with a 20-unit icon and the btn_new_habit
                    // label.
                    IconComposables.icon((IconImage) AppIcons.addIcon.getValue(), null, SizeModifiers.size(emptyModifier, 20.0F), 0L, composer, 432, 8);
                    LayoutHelpers.spacer(composer, SizeModifiers.width(4.0F));
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_new_habit, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_discard_continue, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Shows the same resource as case 9.
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_keep_editing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_finish, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final ContentScope scope = (ContentScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final HorizontalAligner alignment = NodeSupport.centerHorizontally;
                    // A column policy with top arrangement and horizontal centering, used as the
                    // measure policy of the node emitted below.
                    final ColumnMeasurePolicy policy = ColumnPolicies.columnPolicy(LayoutConstants.topArrangement, alignment, composer, 48);
                    // These are the values the new node receives: the composite key hash folded to
                    // an int, the current composition locals and the materialized empty modifier.
                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalMap locals = composer.currentLocals();
                    final Modifier materialized = CoreUtils.materializeModifier(composer, emptyModifier);
                    NodeFactory.instance.getClass();
                    // Emit the column layout node
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // Each updateNode call applies a setter to the node just opened, so these
                    // calls must stay between startNode and end.
                    MeasureKit.updateNode(NodeSupport.setMeasurePolicy, composer, policy);
                    MeasureKit.updateNode(NodeSupport.setLocals, composer, locals);
                    MeasureKit.updateNode(NodeSupport.setCompositeKeyHash, composer, keyHash);
                    MeasureKit.refreshNode(composer);
                    MeasureKit.updateNode(NodeSupport.setModifier, composer, materialized);
                    final String title = LayoutHelpers.stringResource(R.string.onboarding_title_welcome, composer);
                    final LocalKey typographyKey = MaterialThemeHost.typography;
                    final TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;
                    // A bold title, then a 16-unit spacer, then a description in the scheme's
                    // secondaryText color with the body style.
                    TextComposables.text(title, null, 0L, 0L, null, FontWeight.bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                            129982);
                    LayoutHelpers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));
                    final String description = LayoutHelpers.stringResource(R.string.onboarding_desc_welcome, composer);
                    final TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).body;
                    TextComposables.text(description, null, ((ColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                            0, 0, 130042);
                    // end(true) closes the node opened by startNode, so the title, spacer and
                    // description become its children; without it the node group would stay open.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.btn_ok, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.label_export_history, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.link_privacy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseIndex outside 0 to 20, including a negative one, lands here.
            default: {
                final ButtonScope scope = (ButtonScope) o;
                final Composer composer = (Composer) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(LayoutHelpers.stringResource(R.string.link_user_guide, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
