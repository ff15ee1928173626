// Stand-in for Compose's rememberRowMeasurePolicy.
package unnamed;

public final class ComposeBoxes {
    /**
     * Nothing is remembered, so a new policy is made on every call.
     */
    public static RowPolicy rememberBox(Object arrangement, Aligner alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
