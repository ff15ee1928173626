// Stand-in for Compose's NodeCoordinator.
package unnamed;

public class Converter {
    public boolean isAttached;
    public Converter wrapped;
    public Object layerBlock;

    /**
     * Only stores the block, and no drawing layer is created.
     */
    public void updateLayer(Object layerBlock, boolean forceUpdate) { this.layerBlock = layerBlock; }
}
