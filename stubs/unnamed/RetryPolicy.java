// Stand-in for the Health Connect IPC retry limit.
package unnamed;

public final class RetryPolicy {
    public final int maxRetries;

    public RetryPolicy(int maxRetries) { this.maxRetries = maxRetries; }
}
