/*
 * Builds a single box layout node whose content comes from a remembered state cell. When the cell
 * holds a BiArgFunction, it is called with the composer; otherwise nothing is emitted inside the
 * box.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements TriArgFunction {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        TextStyles typography = ThemeDefaults.typography;
        composer.startReplaceGroup(-1218863531);

        composer.end(false);
        Object remembered = composer.rememberedValue();
        // The cell is created with null only on the first composition; later recompositions get
        // the same cell back from the composer.
        if (remembered == ComposerEmpties.EMPTY) {
            remembered = ResultChecks.mutableStateOf((Object) null);
            composer.updateRememberedValue(remembered);
        }

        MutableStateCell contentCell = (MutableStateCell) remembered;

        LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(LayoutDefaults.defaultAlignment, false);
        int keyHash = ComposerUtils.compositeKeyHash(composer);
        CompositionLocalMap localMap = composer.currentLocalMap();
        Chainable modifier = InstantUtils.materializeModifier(composer, ModifierRoot.INSTANCE);
        NodeFactory.companion.getClass();
        composer.startReusableNode();
        // A new node is created while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(NodeFactory.instance);
        } else {
            composer.useNode();
        }

        Updaters.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
        Updaters.set(LayoutDefaults.setLocalMap, composer, localMap);
        NodeSetter keyHashSetter = LayoutDefaults.setKeyHash;
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
            MiscUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }

        Updaters.set(LayoutDefaults.setModifier, composer, modifier);
        BiArgFunction content = (BiArgFunction) contentCell.getValue();
        // Null and non-null content use different group keys, so switching between them replaces
        // the group rather than reusing it.
        if (content == null) {
            composer.startReplaceGroup(-2101783313);
        } else {
            composer.startReplaceGroup(-344894126);
            content.invoke(composer, 0);
        }

        composer.end(false);
        composer.end(true);

        return Unit.INSTANCE;
    }
}
