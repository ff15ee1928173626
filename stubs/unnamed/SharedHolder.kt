// Stand-in for Compose's InputMethodManager holder of a view.
package unnamed

import android.view.View

class SharedHolder(val view: View)
