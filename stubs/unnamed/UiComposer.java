// Stand-in for Compose's Composer (second name).
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(ComposeView root) { super(root); }
}
