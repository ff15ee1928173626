// Stand-in for Compose's Composer.Empty marker type.
package unnamed;

public final class Sentinel {
    @Override
    public String toString() { return "Empty"; }
}
