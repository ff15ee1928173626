package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/** Runs [block] once per gesture for as long as [context] stays active. */
class RetryCollector(
    private val context: CoroutineContext,
    private val block: suspend AwaitPointerEventScope.() -> Unit,
) {
  suspend operator fun AwaitPointerEventScope.invoke() {
    while (context.isActive) {
      try {
        block()
        // Waiting for every pointer to lift keeps the next run of the block from starting in the
        // middle of the same gesture.
        awaitAllPointersUp(PointerEventPass.Final)
      } catch (e: CancellationException) {
        // A cancelled gesture only ends the loop once the whole context is cancelled
        if (!context.isActive) {
          throw e
        }
        // The gesture was cancelled but the context is still active, so the remaining pointers are
        // drained before the loop restarts.
        awaitAllPointersUp(PointerEventPass.Final)
      }
    }
  }
}

/** Reports a press to [listener] and reports the release once that pointer is no longer pressed. */
suspend fun AwaitPointerEventScope.trackPress(listener: PressListener) {
  val down = awaitFirstDown(requireUnconsumed = false)
  listener.onPress()
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    // The release is reported once the first pointer is no longer pressed, even if other pointers
    // stay down.
    if (event.changes.none { it.id == down.id && it.pressed }) {
      break
    }
  }
  listener.onRelease()
}

/** Lazily yields the values returned by [next] until it returns null. */
fun <T : Any> generateUntilNull(next: () -> T?): Sequence<T> = sequence {
  while (true) {
    // A null ends the sequence, and next is not called again after that.
    val value = next() ?: break
    yield(value)
  }
}

/** Waits until the press on [pass] is released, deep-pressed or cancelled and stores the outcome in [result]. */
suspend fun AwaitPointerEventScope.awaitPressEnd(pass: PointerEventPass, result: Ref.ObjectRef<Any>) {
  while (true) {
    val event = awaitPointerEvent(pass)
    val changes = event.changes
    // The first change is taken as the release, which assumes the event holds at least one change.
    if (changes.all { it.changedToUp() }) {
      result.element = PressReleased(changes[0])
      return
    }
    if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
      result.element = DeepPress
      return
    }
    if (changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
      result.element = PressCanceled
      return
    }
    // A consumption on the final pass also cancels the press
    val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
    if (consumeCheck.changes.any { it.isConsumed }) {
      result.element = PressCanceled
      return
    }
  }
}
