// Stand-in for a colour swatch entry.
package unnamed;

public final class ColorItem {
    public final long color;

    public ColorItem(long color) {
        this.color = color;
    }
}
