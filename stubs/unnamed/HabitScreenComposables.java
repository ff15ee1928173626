// Stand-in for Compose's BorderStroke factory.
package unnamed;

public final class HabitScreenComposables {
    public static final class Stroke {
        public final float width;
        public final long color;

        Stroke(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }

    public static Stroke createBorderStroke(float width, long color) {
        return new Stroke(width, color);
    }
}
