// Stand-in for Compose's ComposeView: composes its content into plain Android views.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class ComposeView extends ComposeHostView {
    static ComposeView composing;
    final HashMap<String, Object> slots = new HashMap<>();
    final UiLayoutNode rootNode;
    final Handler handler = new Handler(Looper.getMainLooper());
    Object content;
    boolean pending;

    public ComposeView(Context context) {
        super(context);
        rootNode = new UiLayoutNode(context);
        addView(rootNode.view);
    }

    public void setParentCompositionContext(Object parent) { }

    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    public synchronized void scheduleRecompose() {
        if (pending) return;
        pending = true;
        handler.post(this::recompose);
    }

    CompositionLocals rootLocals() {
        return CompositionLocals.EMPTY.plus(new Object[]{CompositionLocals.context, getContext(),
                CompositionLocals.configuration, getResources().getConfiguration(), CompositionLocals.view, this,
                CompositionLocals.lifecycleOwner, getContext()});
    }

    @SuppressWarnings("unchecked")
    public void recompose() {
        synchronized (this) { pending = false; }
        if (content == null) return;
        rootNode.view.removeAllViews();
        UiComposer composer = new UiComposer(this);
        ComposeView outer = composing;
        composing = this;
        try {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 1);
        } finally {
            composing = outer;
        }
        HashMap<String, Object> old = new HashMap<>(slots);
        slots.clear();
        slots.putAll(composer.newSlots);
        for (Map.Entry<String, Object> e : old.entrySet())
            if (e.getValue() instanceof RememberObserver && slots.get(e.getKey()) != e.getValue())
                ((RememberObserver) e.getValue()).onForgotten();
        for (Map.Entry<String, Object> e : composer.newSlots.entrySet())
            if (e.getValue() instanceof RememberObserver && old.get(e.getKey()) != e.getValue())
                ((RememberObserver) e.getValue()).onRemembered();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    public void disposeComposition() {
        for (Object v : slots.values()) if (v instanceof RememberObserver) ((RememberObserver) v).onForgotten();
        slots.clear();
        content = null;
    }
}
