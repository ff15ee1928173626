// Stand-in for Compose's FontWeight.
package unnamed;

public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400), bold = new FontWeight(700);
    public static final FontWeight emphasized = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
