// Stand-in for Compose's platform and theme CompositionLocals (second name).
package unnamed;

public final class Locals {
    public static final LocalKey CONFIGURATION = CompositionLocals.configuration;
    public static final LocalKey CONTEXT = CompositionLocals.context;
    public static final LocalKey palette = MaterialThemeHost.colors;
}
