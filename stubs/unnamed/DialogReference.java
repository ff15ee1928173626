// Stand-in for AppCompat's AlertController.ButtonHandler: dismisses the dialog it is sent.
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import java.lang.ref.WeakReference;

public final class DialogReference extends Handler {
    public WeakReference<DialogInterface> dialog;

    @Override
    public void handleMessage(Message msg) {
        // Only message 1 is handled, unlike AppCompat, which also runs button clicks.
        if (msg.what == 1) ((DialogInterface) msg.obj).dismiss();
    }
}
