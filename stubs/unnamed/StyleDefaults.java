// Stand-in for Material's ModalBottomSheetProperties.
package unnamed;

public final class StyleDefaults {
    public final boolean focusable;
    public final Inherit securePolicy;
    public final boolean dismissOnBack;
    public final int flags;

    public StyleDefaults(boolean focusable, Inherit securePolicy, boolean dismissOnBack, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnBack = dismissOnBack;
        this.flags = flags;
    }
}
