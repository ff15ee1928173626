/*
 * Formats a session as its note followed by its amount in parentheses. For durations, the value is
 * rounded and floored at zero into the minutes format resource. Otherwise, a value within 0.01 of
 * a whole number shows as that integer, e.g. 12.004 as 12, and any other value shows with one
 * decimal in the default locale, e.g. 12.34 as 12.3.
 */
package unnamed;

import android.content.Context;

import com.mellano.companion.HabitSession;
import com.mellano.companion.R;

import java.util.Locale;

/** Labels a logged session in a staged day's metric row: its note, then its amount (minutes for durations). */
public final class SessionLabelFunction implements Function1Like {
    private final Context context;
    private final boolean duration;

    public SessionLabelFunction(int kind, Context context, boolean duration) {
        this.context = context;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object p1) {
        HabitSession session = (HabitSession) p1;
        double value = session.getValue();
        int rounded = MathUtils.roundToInt(value);
        String amount = duration ? context.getString(R.string.format_min, Math.max(rounded, 0))
                : Math.abs(value - rounded) < 0.01d ? String.valueOf(rounded) : String.format(Locale.getDefault(), "%.1f", value);
        return session.getNote() + " (" + amount + ")";
    }
}
