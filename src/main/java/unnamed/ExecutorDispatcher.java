/*
 * Abstract, closeable coroutine dispatcher whose subclasses supply an Executor through
 * getExecutor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements Closeable {
    public abstract Executor getExecutor();
}
