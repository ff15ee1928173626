// Stand-in for Compose's Placeable (a measured child).
package unnamed;

public class PlacedChild {
    public int width;
    public int height;
    public Object parentData;

    public Object parentData() { return parentData; }

    public PlacedChild(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
