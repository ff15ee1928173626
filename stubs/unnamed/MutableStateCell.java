// Stand-in for Compose's MutableState (snapshot state cell): writes recompose the compositions that read it.
package unnamed;

import kotlin.Unit;
import android.os.Looper;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unlike Compose's MutableState, a write is seen at once with no snapshot isolation, and only
 * reads on the main thread while a view composes are tracked.
 */
public class MutableStateCell {
    private Object value;
    private final Set<ComposeView> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableStateCell(Object value) { this.value = value; }

    public Object getValue() {
        ComposeView v = ComposeView.composing;
        if (v != null && Looper.myLooper() == Looper.getMainLooper()) synchronized (readers) { readers.add(v); }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ComposeView[] views;
        synchronized (readers) { views = readers.toArray(new ComposeView[0]); }
        for (ComposeView v : views) if (v != ComposeView.composing) v.scheduleRecompose();
    }

    public Object component1() { return getValue(); }

    public Function1Like component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }

    @Override
    public String toString() { return "MutableState(value=" + value + ")"; }
}
