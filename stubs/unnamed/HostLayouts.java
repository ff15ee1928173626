// Stand-in for Compose's ProvideCommonCompositionLocals (the owner view as local around the content).
package unnamed;

public final class HostLayouts {
    public static void layout(ComposeHostView owner, Object holder, ComposableBlock content, Composer composer, int changed) {
        composer.provide(new Object[]{CompositionLocals.view, owner}, content);
    }
}
