// Stand-in for an entry of a Compose CompositionLocal list.
package unnamed;

public class Item {
}
