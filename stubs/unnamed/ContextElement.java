// Stand-in for kotlinx.coroutines' SafeCollector (its collect context).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextElement {
    public final CoroutineContext context;

    public ContextElement(CoroutineContext context) { this.context = context; }
}
