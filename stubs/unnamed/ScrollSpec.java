// Stand-in for Compose's FlingBehavior.
package unnamed;

public final class ScrollSpec {
    public final ScrollSpecState state;

    public ScrollSpec(ScrollSpecState state) { this.state = state; }
}
