// Stand-in for Kotlin's FunctionAdapter.
package unnamed;

public interface FunctionAdapter {
}
