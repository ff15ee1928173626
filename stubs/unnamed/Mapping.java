// Stand-in for Compose's interaction/indication mapping passed to a button.
package unnamed;

public interface Mapping {
}
