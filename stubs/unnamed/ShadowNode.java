// Stand-in for Compose's BlockGraphicsLayerModifier node.
package unnamed;

public final class ShadowNode extends Node {
    public LayerBlock layerBlock;

    public ShadowNode(LayerBlock layerBlock) { this.layerBlock = layerBlock; }
}
