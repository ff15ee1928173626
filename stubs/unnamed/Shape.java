// Stand-in for Compose's Shape (rounded corner radius only).
package unnamed;

public class Shape {
    public final float radius;

    public Shape(float radius) { this.radius = radius; }
}
