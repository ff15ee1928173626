/*
 * Implements the base accessor's float read and write for placeholder references, viewing each
 * reference as its backing type.
 */
package unnamed;

public final class PlaceholderAccessor extends AccessorBase {
    @Override
    public final float readFloat(PlaceholderRef ref) {
        PlaceholderBacking backing = (PlaceholderBacking) (Object) ref;
        throw null;
    }

    @Override
    public final void writeFloat(PlaceholderRef target, float f1) {
        PlaceholderBacking backing = (PlaceholderBacking) (Object) target;
        throw null;
    }
}
