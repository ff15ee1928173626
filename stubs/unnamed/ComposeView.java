// Stand-in for Compose's ComposeView: composes its content into plain Android views.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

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

    /**
     * Ignored, whereas Compose links the composition to the given parent context.
     */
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
        // Each recompose drops all child views and reruns the whole content, unlike Compose, which
        // recomposes only invalidated scopes.
        rootNode.view.removeAllViews();
        Composer composer = new Composer(this);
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
        Set<Object> held = identitySet(old.values()), kept = identitySet(slots.values());
        for (Object v : held) if (v instanceof RememberObserver && !kept.contains(v)) ((RememberObserver) v).onForgotten();
        for (Object v : kept) if (v instanceof RememberObserver && !held.contains(v)) ((RememberObserver) v).onRemembered();
    }

    static Set<Object> identitySet(Collection<Object> values) {
        Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.addAll(values);
        return set;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    public void disposeComposition() {
        for (Object v : identitySet(slots.values())) if (v instanceof RememberObserver) ((RememberObserver) v).onForgotten();
        slots.clear();
        content = null;
    }
}
