// Stand-in for a Material list item/navigation item: a clickable row of its slots.
package unnamed;

import kotlin.Unit;

public final class ContentHost {
    public static void show(Content content, Content first, Content second, SuspendFunction2 third, boolean enabled, Tracker inner, Tracker slot, Composer composer, int changed) {
        Emit.container(composer, Emit.HORIZONTAL, inner == null ? EmptyModifier.INSTANCE : new ClickableModifier(inner, enabled), null,
                (SuspendFunction2) (c, f) -> {
                    for (SuspendFunction2 s : new SuspendFunction2[]{first, content, second, third}) if (s != null) s.invoke(c, 0);
                    return Unit.INSTANCE;
                });
    }
}
