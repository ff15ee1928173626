package unnamed;

import java.util.Map;

public interface LayoutSpecProvider extends SpecSource {
    LayoutResult createSpec(int width, int height, Map params, Function1Like extraBlock, Function1Like placementBlock);

    /**
     * Passes null for the extra block and sends the final argument on as the placement
     * block.
     */
    default LayoutResult createSpecWithDefaults(int width, int height, Map params, Function1Like placementBlock) {
        return createSpec(width, height, params, null, placementBlock);
    }
}
