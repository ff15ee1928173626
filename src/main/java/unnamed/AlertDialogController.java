/*
 * Holds the views, resources and settings of an alert dialog built on an AppCompatDialog. The
 * constructor reads layout resource IDs and a title flag from the AlertDialog style attributes,
 * then turns off the window's default title; the view fields start empty and are filled in by
 * callers. ensureViewGroup decides which of two candidate views becomes the container.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.mellano.companion.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    /**
     * Returns view as a container, inflating it first if it is a ViewStub; when view is null,
     * view2 is used the same way instead. When view is non-null, view2 is first detached from its
     * ViewGroup parent so it does not stay in the layout beside the chosen container. Both inputs
     * null returns null, and a non-stub that is not a ViewGroup fails the cast with
     * ClassCastException.
     */
    public static ViewGroup ensureViewGroup(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }
    public final int layoutId;
    public final int listLayoutId;
    public ListAdapter adapter;
    public final Context context;
    public final AppCompatDialog dialog;
    public TextView messageView;
    public Button negativeButton;
    public Drawable icon;
    public Button neutralButton;
    public View customView;
    public ImageView iconView;
    public ListView listView;
    public Button positiveButton;
    public CharSequence title;
    public TextView titleView;
    public NestedScrollView scrollView;
    public final int itemLayoutId;
    public final int singleChoiceLayoutId;
    public final boolean showTitle;
    /**
     * Starts at -1, below any valid list position.
     */
    public int checkedItem = -1;
    public final ClickHandler handler = new ClickHandler(1, this);
    public final Window window;
    public final DialogReference reference;

    public AlertDialogController(Context context, AppCompatDialog dialogInterface, Window window) {
        this.context = context;
        this.dialog = dialogInterface;
        this.window = window;
        DialogReference dialogRef = new DialogReference();
        // Held weakly, so the reference holder does not by itself keep the dialog reachable.
        dialogRef.dialog = new WeakReference<>(dialogInterface);
        this.reference = dialogRef;
        // Attributes come from the AlertDialog styleable with alertDialogStyle as the default
        // style attribute; the indexes below are positions in that styleable, and any unset
        // resource reads as 0.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.layoutId = a.getResourceId(0, 0);
        a.getResourceId(2, 0);
        this.listLayoutId = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        this.itemLayoutId = a.getResourceId(7, 0);
        this.singleChoiceLayoutId = a.getResourceId(3, 0);
        // The title is shown unless the style sets this attribute to false.
        this.showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        // Recycling returns the TypedArray to the pool, so it must not be read after this point.
        a.recycle();
        // No title feature, since the controller builds its own title area.
        dialogInterface.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
