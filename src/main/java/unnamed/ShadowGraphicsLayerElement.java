/*
 * Describes a shadow layer modifier by shape, clip flag, ambient colour and spot colour, with the
 * elevation held at the constant 3.0. create builds a shadow node around a layer block made from
 * this element. update replaces the node's block and, when the node's coordinator is attached,
 * pushes the new block to the wrapped layer. Equality, hashing and the string form all include the
 * constant elevation alongside the four fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {

    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    @Override
    public final Node create() {
        return new ShadowNode(new LayerBlock(14, this));
    }

    @Override
    public final void update(Node node) {
        ShadowNode shadowNode = (ShadowNode) node;
        LayerBlock layerBlock = new LayerBlock(14, this);
        shadowNode.layerBlock = layerBlock;
        // Without an attached coordinator, only the stored block is replaced and no layer update
        // is sent.
        if (shadowNode.coordinator.isAttached) {
            Converter wrapped = NodeChainUtils.requireCoordinator(shadowNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayer(layerBlock, true);
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShadowGraphicsLayerElement)) {
            return false;
        } else if (!Dp.isEqualTo(3.0F, 3.0F)) {
            return false;
        } else if (!AtomicHelper.equal(this.shape, ((ShadowGraphicsLayerElement) other).shape)) {
            return false;
        } else if (this.clip != ((ShadowGraphicsLayerElement) other).clip) {
            return false;
        } else if (!ColorUtils.isEqual(this.ambientColor, ((ShadowGraphicsLayerElement) other).ambientColor)) {
            return false;
        } else {
            return ColorUtils.isEqual(this.spotColor, ((ShadowGraphicsLayerElement) other).spotColor);
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(3.0F) * 31;
        // The running hash is multiplied by 31 before each next field is added. The order is
        // elevation, shape, clip, ambientColor and then spotColor, the same fields equals
        // compares.
        result = ObjectSupport.hashBoolean((this.shape.hashCode() + result) * 31, 31, this.clip);
        result = ObjectSupport.hashLong(result, 31, this.ambientColor);
        return Long.hashCode(this.spotColor) + result;
    }

    @Override
    public final String toString() {
        String elevation = Dp.toStringValue(3.0F);
        String ambientHex = ColorUtils.toHex(this.ambientColor);
        String spotHex = ColorUtils.toHex(this.spotColor);
        return ObjectSupport.finishString(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevation)
                .append(", shape=").append(this.shape).append(", clip=").append(this.clip)
                .append(", ambientColor=").append(ambientHex).append(", spotColor="), spotHex, ")");
    }

    public ShadowGraphicsLayerElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
