// Stand-in for Material's Button: a Button labelled by its content.
package unnamed;

public final class Pipeline {
    public static void render(boolean enabled, Tracker onClick, Chainable modifier, Mapping interaction, Sink colors, TriArgFunction content, Content unused, Composer composer, int changed) {
        // The modifier and colors are ignored here, unlike Material's Button.
        Emit.button(composer, onClick, enabled, content);
    }
}
