/*
 * Tracks a System.nanoTime deadline, or infinity, and reports nanoseconds remaining, never
 * negative.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean infinite;

    public long remainingNanos() {
        return this.infinite ? Long.MAX_VALUE : Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
