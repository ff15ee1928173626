// Stand-in for Compose's rect comparison mode (focus/text rect test).
package unnamed;

public final class RectPredicate {
    public int mode;
}
