// Stand-in for Compose's Android text input session.
package unnamed

import android.view.View

class InputSession(val view: View, val callback: InputCallbackAdapter, val manager: SharedHolder)
