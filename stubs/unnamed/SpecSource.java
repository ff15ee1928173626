// Stand-in for Compose's IntrinsicMeasureScope.
package unnamed;

public interface SpecSource extends IntrinsicScope {
    /**
     * Always Ltr here; Compose reports the real direction.
     */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
