// Stand-in for Kotlin's Function3.
package unnamed;

public interface TriArgFunction extends kotlin.jvm.functions.Function3, FunctionType {
    Object invoke(Object p1, Object p2, Object p3);
}
