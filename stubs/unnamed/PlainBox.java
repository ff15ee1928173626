// Stand-in for Compose's Box without content.
package unnamed;

public final class PlainBox {
    public static void render(Object modifier, Composer composer, int changed) {
        Emit.container(composer, Emit.BOX, modifier, null, null);
    }
}
