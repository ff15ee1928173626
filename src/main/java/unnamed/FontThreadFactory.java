/*
 * Thread factory that wraps each runnable in a PriorityThread named fonts-androidx.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new PriorityThread(runnable, "fonts-androidx");
    }
}
