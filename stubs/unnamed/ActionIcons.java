// Stand-in for Material icons (Refresh, Upload) used by the app's buttons.
package unnamed;

public final class ActionIcons {
    public static final kotlin.Lazy<VectorIcon> refreshIcon = kotlin.LazyKt.lazy(() -> new VectorIcon("Refresh"));
    static final VectorIcon export = new VectorIcon("Upload");

    public static VectorIcon exportIcon() { return export; }
}
