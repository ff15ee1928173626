/*
 * Mutable width and height, each paired with a fixed flag.
 */
package unnamed;

public final class SizeState {
    public int width;
    public int height;
    public boolean widthFixed;
    public boolean heightFixed;
}
