// Stand-in for Compose's ImageVector (an icon, shown as a placeholder).
package unnamed;

public final class VectorIcon {
    public final String name;

    public VectorIcon(String name) { this.name = name; }
}
