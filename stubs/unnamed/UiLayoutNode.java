// Stand-in for Compose's LayoutNode: an Android ViewGroup.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class UiLayoutNode {
    public static final NodeFactory factory = NodeFactory.instance;
    public final ViewGroup view;
    public Object measurePolicy;
    public Object modifier;
    public UiLayoutNode parent;
    public LayoutPassState passState;
    public final NodeChain nodes = new NodeChain();

    public UiLayoutNode(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        view = l;
    }

    public UiLayoutNode(ViewGroup view) { this.view = view; }

    public void add(View child) { view.addView(child); }

    public UiLayoutNode getParent() { return parent; }

    /**
     * Both remeasure requests ignore force and defaults and just call requestLayout; unlike
     * Compose, a lookahead remeasure has no effect of its own.
     */
    public static void requestRemeasure(UiLayoutNode node, boolean force, int defaults) { node.view.requestLayout(); }

    public static void requestLookaheadRemeasure(UiLayoutNode node, boolean force, int defaults) { node.view.requestLayout(); }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        if (view instanceof LinearLayout)
            ((LinearLayout) view).setOrientation(policy instanceof HorizontalPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void finish() {
        if (Modifiers.findClick(modifier) != null) view.setContentDescription(Emit.texts(view, new StringBuilder()).toString().trim());
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        Modifiers.applyTo(modifier, view);
    }
}
