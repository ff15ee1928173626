// Stand-in for AppCompat's ShowableListMenu.
package unnamed;

public interface ShowableMenu {
    void show();

    void dismiss();

    boolean isShowing();
}
