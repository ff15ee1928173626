// Stand-in for Kotlin's Function1.
package unnamed;

public interface Function1Like extends kotlin.jvm.functions.Function1 {
    Object invoke(Object p1);
}
