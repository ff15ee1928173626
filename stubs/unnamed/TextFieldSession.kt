// Stand-in for Compose's text field session holding a pending text transaction (text, selection).
package unnamed

class TextFieldSession(var submitter: TextSubmitter?) {
    var pending: Pair<Any?, Any?>? = null
    var finished = false
    var prepared = false

    fun prepare() { prepared = true }
    fun pendingText(): Pair<Any?, Any?>? = pending.also { pending = null }
}
