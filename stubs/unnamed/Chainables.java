// Stand-in for Compose's Modifier companion (the empty modifier, second name).
package unnamed;

public final class Chainables {
    public static final EmptyModifier IDENTITY = EmptyModifier.INSTANCE;
}
