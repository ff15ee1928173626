// Stand-in for kotlinx's SendChannel of a callbackFlow.
package unnamed;

import kotlin.Unit;
import java.util.ArrayDeque;

public final class SendChannel {
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    /**
     * Never suspends or fails, unlike kotlinx's send.
     */
    public Object send(Object item) { items.add(item); return Unit.INSTANCE; }

    public Object deliver(Object item, Object marker) { return send(item); }
}
