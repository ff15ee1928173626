// Stand-in for Compose's Recomposer.State.
package unnamed

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
