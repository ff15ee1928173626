// Stand-in for Compose's Modifier.padding and the composable singleton of the welcome card's content.
package unnamed;

public final class LayoutSnippets {
    public static final ComposableLambda cardContent = Composables.composableLambdaInstance(-1083613052, false, new ComposeLambdaDispatcher(17));

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        // The modifier is returned unchanged, while Compose's padding adds a padding element.
        return modifier;
    }
}
