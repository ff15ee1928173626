// Stand-in for Compose's ScrollScope of a scrollable state.
package unnamed;

public final class ValueListener {
    public final AnimationHost host;

    public ValueListener(AnimationHost host) { this.host = host; }

    public float scrollBy(float delta) { return host.convertValue(delta); }
}
