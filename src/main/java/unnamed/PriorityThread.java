package unnamed;

public final class PriorityThread extends Thread {

    public PriorityThread(Runnable task, String handle) {
        super(task, handle);
    }

    @Override
    public final void run() {
        // Set on the new thread before the task runs.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
