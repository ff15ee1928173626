// Stand-in for Kotlin's Function2 (a composable (composer, changed) lambda).
package unnamed;

public interface BiArgFunction extends SuspendFunction2 {
}
