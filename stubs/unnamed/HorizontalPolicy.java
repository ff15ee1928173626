// Stand-in for Compose's Row measure policy marker: nodes with it lay out horizontally.
package unnamed;

public interface HorizontalPolicy {
}
