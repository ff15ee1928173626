// Stand-in for Material's Surface: its content in a container.
package unnamed;

public final class Surface {
    public static void render(Chainable modifier, Shape shape, ContentHolder content, Composer composer, int changed) {
        // Ignores shape, unlike Material's Surface, which clips its content and fills its
        // background to it.
        Emit.container(composer, Emit.BOX, modifier, null, content);
    }
}
