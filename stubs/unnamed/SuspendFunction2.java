// Stand-in for Kotlin's Function2 (composable lambdas: composer, changed).
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
    Object invoke(Object p1, Object p2);
}
