// Stand-in for AppCompat's AlertController button listener (kind 1): a button click dismisses the dialog.
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Unlike AppCompat, the clicked button's own message is never sent; the click only
        // dismisses.
        AlertDialogController c = (AlertDialogController) target;
        c.reference.obtainMessage(1, c.dialog).sendToTarget();
    }
}
