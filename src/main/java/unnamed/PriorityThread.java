package unnamed;

public final class PriorityThread extends Thread {

    public PriorityThread(Runnable task, String handle) {
        super(task, handle);
    }

    @Override
    public final void run() {
        // Priority 10 is THREAD_PRIORITY_BACKGROUND, set on the new thread before the task runs.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
