// Stand-in for Kotlin's Function marker.
package unnamed;

public interface FunctionType {
}
