// Stand-in for Compose's RowScope of a button's content.
package unnamed;

public interface ButtonScope {
    ButtonScope INSTANCE = new ButtonScope() { };
}
