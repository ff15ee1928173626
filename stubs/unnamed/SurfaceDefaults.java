// Stand-in for Material's default surface shape.
package unnamed;

public final class SurfaceDefaults {
    public static final Shape standard = new Shape(0.0F);
}
