// Stand-in for Kotlin's error()/IllegalStateException throwers and Compose's composeRuntimeError.
package unnamed

object Errors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    fun fail(message: String): Nothing = throw IllegalStateException(message)
    fun composeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
