// Stand-in for a Compose composable lambda (composer, changed).
package unnamed;

public interface Content extends SuspendFunction2 {
}
