// Stand-in for what Compose's Material/foundation widgets show: plain Android views added to the current node.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import java.util.Objects;

public final class Emit {
    public static final int VERTICAL = 0, HORIZONTAL = 1, BOX = 2;
    public static final int SWITCH = 0, CHECKBOX = 1, RADIO = 2;

    static Context ctx(Composer c) { return c.root.getContext(); }

    @SuppressWarnings("unchecked")
    public static Object content(Object content, Object scope, Composer c) {
        Object t = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
        boolean two = t instanceof kotlin.jvm.functions.Function2, three = t instanceof kotlin.jvm.functions.Function3;
        if (three && (!two || scope != null))
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, c, 0);
        if (two) return ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(c, 0);
        return null;
    }

    public static TextView text(Composer c, CharSequence text) {
        TextView t = new TextView(ctx(c));
        t.setText(text);
        t.setTextColor((int) ((ColorScheme) c.consume(MaterialThemeHost.colors)).onSurface);
        c.emit(t);
        return t;
    }

    public static Button button(Composer c, CharSequence label, Tracker onClick, boolean enabled) {
        Button b = new Button(ctx(c));
        b.setText(label);
        b.setEnabled(enabled);
        if (onClick != null) b.setOnClickListener(v -> onClick.invoke());
        c.emit(b);
        return b;
    }

    public static Button button(Composer c, Tracker onClick, boolean enabled, Object content) {
        // Compose's Button shows its content as composables, but here the content is rendered off
        // to the side and only its text becomes the label.
        return button(c, label(c, content, null), onClick, enabled);
    }

    public static String label(Composer c, Object content, Object scope) {
        c.startNode();
        UiLayoutNode n = c.attachNode(new UiLayoutNode(ctx(c)), false);
        try {
            content(content, scope, c);
        } finally {
            c.end(true);
        }
        return texts(n.view, new StringBuilder()).toString().trim();
    }

    public static StringBuilder texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() == 0) return out;
        if (v instanceof TextView) out.append(out.length() > 0 ? " " : "").append(((TextView) v).getText());
        else if (!(v instanceof ViewGroup) && v.getContentDescription() != null) out.append(out.length() > 0 ? " " : "").append(v.getContentDescription());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    public static CompoundButton toggle(Composer c, int kind, CharSequence label, boolean checked, Function1Like onCheckedChange, boolean enabled) {
        Context x = ctx(c);
        CompoundButton b = kind == SWITCH ? new Switch(x) : kind == CHECKBOX ? new CheckBox(x) : new RadioButton(x);
        if (label != null) b.setText(label);
        b.setChecked(checked);
        // A null onCheckedChange disables the view here, whereas Compose's Switch and Checkbox
        // stay enabled and just ignore taps.
        b.setEnabled(enabled && onCheckedChange != null);
        if (onCheckedChange != null) b.setOnCheckedChangeListener((v, on) -> onCheckedChange.invoke(on));
        c.emit(b);
        return b;
    }

    public static EditText field(Composer c, CharSequence value, Function1Like onValueChange, CharSequence hint, boolean singleLine) {
        EditText e = new EditText(ctx(c));
        e.setText(value);
        if (hint != null) e.setHint(hint);
        e.setSingleLine(singleLine);
        String start = String.valueOf(value);
        if (onValueChange != null) e.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int d) { }

            public void onTextChanged(CharSequence s, int a, int b, int d) { }

            public void afterTextChanged(Editable s) { if (!Objects.equals(start, s.toString())) onValueChange.invoke(s.toString()); }
        });
        c.emit(e);
        return e;
    }

    public static View icon(Composer c, CharSequence description, float dp, int color) {
        ImageView v = new ImageView(ctx(c));
        // A filled square of the given colour replaces the icon image, unlike Compose's Icon,
        // which paints its vector or bitmap.
        GradientDrawable shape = new GradientDrawable();
        int px = Math.round(dp * ctx(c).getResources().getDisplayMetrics().density);
        shape.setColor(color);
        shape.setSize(px, px);
        v.setImageDrawable(shape);
        v.setContentDescription(description);
        c.emit(v);
        return v;
    }

    public static ViewGroup container(Composer c, int kind, Object modifier, Object scope, Object content) {
        Context x = ctx(c);
        ViewGroup g;
        if (kind == BOX) g = new FrameLayout(x);
        else {
            LinearLayout l = new LinearLayout(x);
            l.setOrientation(kind == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            g = l;
        }
        c.startNode();
        UiLayoutNode n = c.attachNode(new UiLayoutNode(g), true);
        try {
            n.setModifier(modifier);
            content(content, scope, c);
        } finally {
            c.end(true);
        }
        return g;
    }

    public static void item(Composer c, Object key, Object scope, Object content) {
        c.startMovableGroup(-1, key);
        try {
            content(content, scope, c);
        } finally {
            c.end(false);
        }
    }

    public static View find(View v, String label) {
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        if (t != null && label.contentEquals(t)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    public static boolean clickByLabel(View root, String label) {
        for (View v = find(root, label); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.hasOnClickListeners() || v instanceof CompoundButton) {
                v.performClick();
                return true;
            }
        return false;
    }
}
