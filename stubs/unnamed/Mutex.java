// Stand-in for Compose's MutatorMutex.
package unnamed;

public final class Mutex {
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
