/*
 * Immutable measurement for one metric: a numeric value with its unit, the source it came from and
 * the habit sessions behind it, compared and hashed field by field.
 */
package com.mellano.companion;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import unnamed.Equality;

public final class StageMetric {
    public static final int $stable = 0;
    private final List<HabitSession> sessions;
    private final String source;
    private final String unit;
    private final double value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageMetric)) {
            return false;
        }
        StageMetric stageMetric = (StageMetric) other;
        // Double.compare makes equal NaN values match and treats 0.0 and -0.0 as different; unit,
        // source and sessions follow through Equality.areEqual.
        return Double.compare(this.value, stageMetric.value) == 0 && Equality.areEqual(this.unit, stageMetric.unit) && Equality.areEqual(this.source, stageMetric.source) && Equality.areEqual(this.sessions, stageMetric.sessions);
    }

    @Override
    public final int hashCode() {
        // Each reference field is dereferenced, so unit, source and sessions must be non-null for
        // hashing.
        return (((((Double.hashCode(this.value) * 31) + this.unit.hashCode()) * 31) + this.source.hashCode()) * 31) + this.sessions.hashCode();
    }

    @Override
    public final String toString() {
        double value = this.value;
        String unit = this.unit;
        String source = this.source;
        List<HabitSession> sessions = this.sessions;
        return "StageMetric(value=" + value + ", unit=" + unit + ", source=" + source + ", sessions=" + sessions + ")";
    }

    public StageMetric(double value, String unit, String source, List<HabitSession> sessions) {
        this.value = value;
        this.unit = unit;
        this.source = source;
        this.sessions = sessions;
    }

    public final List<HabitSession> getSessions() {
        return this.sessions;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final double getValue() {
        return this.value;
    }

    // Flagged arguments default to the "health-connect" source and no sessions.
    public StageMetric(double value, String unit, String source, List sessions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets source to "health-connect" and sessions to EmptyList.INSTANCE;
        // value and unit are never defaulted and always come from the arguments.
        this(value, unit, (mask & 4) != 0 ? "health-connect" : source, (mask & 8) != 0 ? EmptyList.INSTANCE : sessions);
    }
}
