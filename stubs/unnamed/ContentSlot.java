// Stand-in for Compose's lazy-list DSL content (LazyListIntervalContent): items a builder adds, shown in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentSlot {
    public final List<Object> items = new ArrayList<>();

    public void render(Object content, Composer composer, int changed) {
        if (content != null) Emit.content(content, this, composer);
        for (int i = 0; i < items.size(); i++) Emit.item(composer, i, this, items.get(i));
    }

    public void render(int changed, Composer composer) {
        render(null, composer, changed);
    }
}
