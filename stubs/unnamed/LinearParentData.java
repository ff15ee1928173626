// Stand-in for Compose's RowColumnParentData.
package unnamed;

public final class LinearParentData {
    public CrossAlignment crossAxisAlignment;
    public float weight;
}
