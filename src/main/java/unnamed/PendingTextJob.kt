package unnamed

import kotlin.Unit

class PendingTextJob(private val owner: TextFieldSession) : suspend () -> Unit {
    public override suspend fun invoke() {
        owner.prepare()
        val transaction = owner.pendingText()
        if (transaction != null) {
            val text = transaction.first as String
            val eventTime = (transaction.second as TextSelection).packed
            val snapshot = owner.submitter
            // Submits only when a submitter exists, the text is non-empty and the selection spans
            // at least one character.
            if (snapshot != null && text.length != 0 && !TextSelection.isCollapsed(eventTime)) {
                CoroutineCalls.runIn(
                    snapshot.context,
                    SubmitterTask(snapshot, TextTask(snapshot, text, eventTime, null, 2), null, 7)
                )
            }
        }
        // Set on every path that completes, including when nothing was pending or submitted.
        owner.finished = true
    }
}
