/*
 * Immutable value holding one habit's logged sessions and total for a single date, with
 * value-based equality, hashing and a readable string form. It is built either directly or through
 * the mask constructor, which can put in an empty session list.
 */
package com.mellano.companion;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Equality;
import kotlin.collections.EmptyList;

public final class DayHabitLog {
    public static final int $stable = 0;
    private final String date;
    private final String habitId;
    private final List<HabitSession> sessions;
    private final double total;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayHabitLog)) {
            return false;
        }
        DayHabitLog dayHabitLog = (DayHabitLog) other;
        // Doubles are compared with Double.compare, so two NaN totals count as equal while 0.0 and
        // -0.0 do not; the fields are checked in the same order hashCode combines them.
        return Equality.areEqual(this.habitId, dayHabitLog.habitId) && Equality.areEqual(this.date, dayHabitLog.date) && Double.compare(this.total, dayHabitLog.total) == 0 && Equality.areEqual(this.sessions, dayHabitLog.sessions);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each reference field directly, so habitId, date and sessions must be
        // non-null whenever the log is hashed.
        return (((((this.habitId.hashCode() * 31) + this.date.hashCode()) * 31) + Double.hashCode(this.total)) * 31) + this.sessions.hashCode();
    }

    @Override
    public final String toString() {
        String habitId = this.habitId;
        String date = this.date;
        double total = this.total;
        List<HabitSession> sessions = this.sessions;
        return "DayHabitLog(habitId=" + habitId + ", date=" + date + ", total=" + total + ", sessions=" + sessions + ")";
    }

    public DayHabitLog(String habitId, String date, double total, List<HabitSession> sessions) {
        this.habitId = habitId;
        this.date = date;
        this.total = total;
        this.sessions = sessions;
    }

    public final String getDate() {
        return this.date;
    }

    public final List<HabitSession> getSessions() {
        return this.sessions;
    }

    public final double getTotal() {
        return this.total;
    }

    // Uses an empty session list when bit 8 of the mask is set.
    public DayHabitLog(String habitId, String date, double total, List sessions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 ignores the passed list and stores EmptyList.INSTANCE; mask 0 keeps the
        // argument as given.
        this(habitId, date, total, (mask & 8) != 0 ? EmptyList.INSTANCE : sessions);
    }
}
