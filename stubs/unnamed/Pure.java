// Stand-in for a Compose value holder without side effects.
package unnamed;

public interface Pure extends Holder2 {
}
