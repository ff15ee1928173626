/*
 * Immutable pairing of a date with a map of named metrics for that day. The five-argument
 * constructor turns optional calories, hydration and sleep metrics plus any extra entries into one
 * map through buildMetrics. withMetric and copy produce new instances with a changed map and the
 * same date, and equality and hashing cover both the date and the map.
 */
package com.mellano.companion;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import unnamed.Equality;
import kotlin.collections.builders.MapBuilder;

public final class StageDay {
    public static final int $stable = 0;
    private final String date;
    private final Map<String, StageMetric> metrics;

    public StageDay(String date, StageMetric calories, StageMetric hydration, StageMetric sleep,
            Map<String, StageMetric> other) {
        this(date, buildMetrics(calories, hydration, sleep, other));
    }

    public static StageDay copy(StageDay stageDay, Map map) {
        String date = stageDay.date;
        // Only the map changes; the date always comes from the given day.
        return new StageDay(date, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageDay)) {
            return false;
        }
        StageDay stageDay = (StageDay) other;
        return Equality.areEqual(this.date, stageDay.date) && Equality.areEqual(this.metrics, stageDay.metrics);
    }

    @Override
    public final int hashCode() {
        return (this.date.hashCode() * 31) + this.metrics.hashCode();
    }

    @Override
    public final String toString() {
        return "StageDay(date=" + this.date + ", metrics=" + this.metrics + ")";
    }

    public StageDay(String date, Map<String, StageMetric> metrics) {
        this.date = date;
        this.metrics = metrics;
    }

    public final String getDate() {
        return this.date;
    }

    public final Map<String, StageMetric> getMetrics() {
        return this.metrics;
    }

    // Uses an empty metric map when bit 2 of the mask is set.
    public StageDay(String date, Map metrics, int mask, DefaultConstructorMarker marker) {
        this(date, (mask & 2) != 0 ? MapsKt.emptyMap() : metrics);
    }

    public StageDay(String date, StageMetric calories, StageMetric hydration, StageMetric sleep, Map other, int mask, DefaultConstructorMarker marker) {
        // Example: mask 14 passes null for calories, hydration and sleep, so buildMetrics receives
        // only the other map; mask 16 alone keeps the three metrics and replaces other with an
        // empty map.
        this(date, (mask & 2) != 0 ? null : calories, (mask & 4) != 0 ? null : hydration, (mask & 8) != 0 ? null : sleep, (mask & 16) != 0 ? MapsKt.emptyMap() : other);
    }

    private static Map<String, StageMetric> buildMetrics(StageMetric calories, StageMetric hydration, StageMetric sleep, Map<String, StageMetric> other) {
        MapBuilder metricMapBuilder = new MapBuilder();
        // Null metrics are left out of the map entirely rather than stored under their key.
        if (calories != null) {
            metricMapBuilder.put("calories", calories);
        }
        if (hydration != null) {
            metricMapBuilder.put("hydration", hydration);
        }
        if (sleep != null) {
            metricMapBuilder.put("sleep", sleep);
        }
        // Added last, so an entry in other keyed "calories", "hydration" or "sleep" replaces the
        // metric put above.
        metricMapBuilder.putAll(other);
        return metricMapBuilder.build();
    }

    public final StageDay withMetric(String identifier, StageMetric metric) {
        Map<String, StageMetric> metrics = this.metrics;
        Map map;
        if (metrics.isEmpty()) {
            // An empty map becomes an immutable one-entry map. Otherwise the entries are copied
            // into a LinkedHashMap, so the current map is never modified and a replaced key keeps
            // its position.
            map = Collections.singletonMap(identifier, metric);
        } else {
            AbstractMap<String, StageMetric> updated = new LinkedHashMap<>(metrics);
            updated.put(identifier, metric);
            map = updated;
        }
        return copy(this, map);
    }
}
