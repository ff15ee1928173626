package unnamed;

import java.util.Map;

public interface LayoutSpecProvider extends SpecSource {
    LayoutSpec createSpec(int width, int height, Map params, Function1Like direction, Function1Like textDirection);

    /**
     * Passes null for the direction parameter and sends the final argument on as the text
     * direction.
     */
    default LayoutSpec createSpecWithDefaults(int wrap, int width, Map params, Function1Like direction) {
        return createSpec(wrap, width, params, null, direction);
    }
}
