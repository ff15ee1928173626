// Stand-in for Material's default surface shape.
package unnamed;

public final class Defaults2 {
    public static final Shape standard = new Shape(0.0F);
}
