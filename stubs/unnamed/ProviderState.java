// Stand-in for the provider of an embedded Android view (AndroidView factory source).
package unnamed;

import android.content.Context;
import android.view.View;

public interface ProviderState {
    View createView(Context context);
}
