// Stand-in for Compose's Box without content: an icon-like placeholder.
package unnamed;

public final class Boxes {
    public static void box(Chainable modifier, Composer composer, int changed) {
        Emit.container(composer, Emit.BOX, modifier, null, null);
    }
}
