/*
 * Mode 0 runs performExport with action and reflects the outcome in uiState; any other mode
 * suspends until isReady emits true and then calls action once.
 */
package unnamed

import com.mellano.companion.MainViewModel
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ViewModelResetJob(
    private val viewModel: MainViewModel,
    private val action: () -> Unit,
    private val mode: Int,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    when (mode) {
      0 -> {
        val mutableStateFlow = viewModel.uiState
        try {
          viewModel.performExport(action, null)
        } catch (e: CancellationException) {
          // Rethrown ahead of the generic catch so that cancellation is never shown as an error
          // message.
          throw e
        } catch (e: Exception) {
          mutableStateFlow.update { it.copy(message = e.message, isErrorVisible = true) }
        } finally {
          // Runs on success, failure and cancellation, so loading is always cleared.
          mutableStateFlow.update { it.copy(loading = false) }
        }
      }
      else -> {
        // Runs the action once the view model reports it is ready
        viewModel.isReady.first { it }
        action()
      }
    }
  }
}
