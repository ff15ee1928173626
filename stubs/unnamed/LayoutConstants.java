// Stand-in for Compose's RectangleShape and Arrangement.Top.
package unnamed;

public final class LayoutConstants {
    public static final Object rectangleShape = new Object();
    public static final VerticalArranger topArrangement = VerticalArranger.TOP;
}
