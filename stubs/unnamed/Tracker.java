// Stand-in for Kotlin's Function0.
package unnamed;

public interface Tracker extends kotlin.jvm.functions.Function0, FunctionType {
    Object invoke();

    default void run() { invoke(); }

    default void track() { invoke(); }
}
