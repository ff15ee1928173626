/*
 * Prepares the owner and, if pending text exists with a non-empty string, a selection that is not
 * collapsed and a submitter, runs a TextTask through the submitter's context. The owner is then
 * marked finished.
 */
package unnamed

import kotlin.Unit

class PendingTextJob(private val owner: TextFieldSession) : suspend () -> Unit {
    public override suspend fun invoke() {
        owner.prepare()
        val transaction = owner.pendingText()
        if (transaction != null) {
            val text = transaction.first as String
            val selection = (transaction.second as TextSelection).packed
            val submitter = owner.submitter
            if (submitter != null && text.length != 0 && !TextSelection.isCollapsed(selection)) {
                CoroutineCalls.runIn(
                    submitter.context,
                    SubmitterTask(submitter, TextTask(submitter, text, selection, null, 2), null, 7)
                )
            }
        }
        // This is reached on every normal return, including when nothing was submitted, but not if
        // prepare or the task throws.
        owner.finished = true
    }
}
