// Stand-in for the platform fling configuration local.
package unnamed;

public final class ScrollConfig {
    public final float friction;

    public ScrollConfig(float friction) { this.friction = friction; }

    public float getFriction() { return friction; }
}
