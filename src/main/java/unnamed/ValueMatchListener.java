/*
 * Sets matched once an event carries the target itself, compared by reference rather than equals;
 * nothing resets it.
 */
package unnamed;

public final class ValueMatchListener implements ValueEventListener {
    public final MatchTarget target;
    public boolean matched;

    public ValueMatchListener(MatchTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource source, Object value) {
        if (value == target) {
            matched = true;
        }
    }
}
