// Stand-in for Material 3 Card (a vertical container of its content).
package unnamed;

public final class Cards {
    public static void card(Object modifier, Object shape, long color, long contentColor, float elevation, float pressedElevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Emit.container(composer, Emit.VERTICAL, modifier, ContentScope.INSTANCE, content);
    }
}
