// Stand-in for the object a float accessor reads.
package unnamed;

public interface PlaceholderRef {
}
