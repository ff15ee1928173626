// Stand-in for Compose's fling decay state.
package unnamed;

public final class ScrollSpecState {
    public final ScrollConfig config;

    public ScrollSpecState(ScrollConfig config) { this.config = config; }
}
