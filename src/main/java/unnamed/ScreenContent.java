package unnamed;

/**
 * Emits one box layout node whose content comes from a remembered state cell.
 */
public final class ScreenContent implements TriArgFunction {

    @Override
    public final Object invoke(Object dateText, Object state, Object circleAnimation) {
        LayoutScope rememberRippleAnimation = (LayoutScope) dateText;
        UiComposer favoriteIndex = (UiComposer) state;
        ((Number) circleAnimation).intValue();
        TextStyles typography = ThemeDefaults.typography;
        favoriteIndex.startReplaceGroup(-1218863531);

        favoriteIndex.end(false);
        Object navigationItemsState = favoriteIndex.rememberedValue();
        // The lookup and store form one remembered slot: the holder is created only on first
        // composition and the same cell is returned on every recomposition.
        if (navigationItemsState == ComposerMarkers.EMPTY) {
            navigationItemsState = ResultChecks.mutableStateOf((Object) null);
            favoriteIndex.updateRememberedValue(navigationItemsState);
        }

        MutableStateCell navigationItems = (MutableStateCell) navigationItemsState;

        LayoutMeasurePolicy html = BoxLayouts.measurePolicy(NodeDefaults.defaultAlignment, false);
        int responseHtml = ComposerUtils.compositeKeyHash(favoriteIndex);
        LocalValueMap scope = favoriteIndex.currentLocalMap();
        Chainable modifier = InstantUtils.materializeModifier(favoriteIndex, ModifierRoot.INSTANCE);
        NodeFactory.companion.getClass();
        favoriteIndex.startReusableNode();
        if (favoriteIndex.inserting) {
            favoriteIndex.createNode(LayoutNodes.factory);
        } else {
            favoriteIndex.useNode();
        }

        NodeUpdater.set(NodeDefaults.setMeasurePolicy, favoriteIndex, html);
        NodeUpdater.set(NodeDefaults.setLocalMap, favoriteIndex, scope);
        NodeSetter keyHashSetter = NodeDefaults.setKeyHash;
        // The key hash is written again only on insert or when the remembered hash differs, so an
        // unchanged node skips the update.
        if (favoriteIndex.inserting || !Equality.areEqual(favoriteIndex.rememberedValue(), responseHtml)) {
            MiscUtils.updateKeyHash(responseHtml, favoriteIndex, responseHtml, keyHashSetter);
        }

        NodeUpdater.set(NodeDefaults.setModifier, favoriteIndex, modifier);
        // The cell starts out null, so the box is emitted with no content until a two-argument
        // function is stored in it.
        BiArgFunction navController = (BiArgFunction) navigationItems.getValue();
        // Both branches open a replace group, so the single end after the if/else always balances.
        if (navController == null) {
            favoriteIndex.startReplaceGroup(-2101783313);
        } else {
            favoriteIndex.startReplaceGroup(-344894126);
            navController.invoke(favoriteIndex, 0);
        }

        favoriteIndex.end(false);
        // The first end closes the content group and this end closes the node opened by
        // startReusableNode.
        favoriteIndex.end(true);

        return UnitValue.INSTANCE;
    }
}
