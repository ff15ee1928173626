// Stand-in for Compose's Recomposer.State.
package unnamed;

public enum State {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
