// Stand-in for Compose's rememberCoroutineScope scope.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
