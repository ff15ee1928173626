// Stand-in for Compose's Modifier companion (second name).
package unnamed;

public final class BaseModifier {
    public static final Modifier empty = EmptyModifier.INSTANCE;
}
