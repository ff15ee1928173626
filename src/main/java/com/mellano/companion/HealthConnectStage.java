/*
 * Immutable snapshot of staged day records together with the schema version, integration label,
 * generation time, timezone and source list that go with them. Instances come from the plain
 * constructor or from the mask constructor, which fills in schema version 1 and the health-connect
 * integration. copy derives a new stage with replaced records while carrying over chosen metadata.
 * toJson hands the whole object to a DeferredTask for its string form, and equality and hashing
 * cover all six fields.
 */
package com.mellano.companion;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeferredTask;
import unnamed.Equality;

public final class HealthConnectStage {
    public static final int $stable = 0;
    private final String generatedAt;
    private final String integration;
    private final List<StageDay> records;
    private final int schemaVersion;
    private final List<String> sources;
    private final String timezone;

    // Copies the stage with new records; schema version and integration are always kept,
    // generatedAt, timezone and sources are kept when their bit is set in the mask.
    public static HealthConnectStage copy(HealthConnectStage healthConnectStage, String generatedAt, String timezone, List sources, List records, int mask) {
        int schemaVersion = healthConnectStage.schemaVersion;
        String integration = healthConnectStage.integration;
        // Example: mask 20 (4 | 16) keeps the old generatedAt and sources but takes the timezone
        // argument; mask 0 uses all three arguments as passed.
        if ((mask & 4) != 0) {
            generatedAt = healthConnectStage.generatedAt;
        }
        if ((mask & 8) != 0) {
            timezone = healthConnectStage.timezone;
        }
        if ((mask & 16) != 0) {
            sources = healthConnectStage.sources;
        }
        return new HealthConnectStage(schemaVersion, integration, generatedAt, timezone, sources, records);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthConnectStage)) {
            return false;
        }
        HealthConnectStage healthConnectStage = (HealthConnectStage) other;
        // The int schema versions are compared with ==, and the remaining fields through
        // Equality.areEqual, in the same order hashCode combines them.
        return this.schemaVersion == healthConnectStage.schemaVersion && Equality.areEqual(this.integration, healthConnectStage.integration) && Equality.areEqual(this.generatedAt, healthConnectStage.generatedAt) && Equality.areEqual(this.timezone, healthConnectStage.timezone) && Equality.areEqual(this.sources, healthConnectStage.sources) && Equality.areEqual(this.records, healthConnectStage.records);
    }

    @Override
    public final int hashCode() {
        // Dereferences every reference field, so integration, generatedAt, timezone, sources and
        // records must be non-null for hashing.
        return (((((((((Integer.hashCode(this.schemaVersion) * 31) + this.integration.hashCode()) * 31) + this.generatedAt.hashCode()) * 31) + this.timezone.hashCode()) * 31) + this.sources.hashCode()) * 31) + this.records.hashCode();
    }

    @Override
    public final String toString() {
        int schemaVersion = this.schemaVersion;
        String integration = this.integration;
        String generatedAt = this.generatedAt;
        String timezone = this.timezone;
        List<String> sources = this.sources;
        List<StageDay> records = this.records;
        return "HealthConnectStage(schemaVersion=" + schemaVersion + ", integration=" + integration + ", generatedAt=" + generatedAt + ", timezone=" + timezone + ", sources=" + sources + ", records=" + records + ")";
    }

    public HealthConnectStage(int schemaVersion, String integration, String generatedAt, String timezone, List<String> sources, List<StageDay> records) {
        this.schemaVersion = schemaVersion;
        this.integration = integration;
        this.generatedAt = generatedAt;
        this.timezone = timezone;
        this.sources = sources;
        this.records = records;
    }

    public final String getGeneratedAt() {
        return this.generatedAt;
    }

    public final String getIntegration() {
        return this.integration;
    }

    public final List<StageDay> getRecords() {
        return this.records;
    }

    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    public final List<String> getSources() {
        return this.sources;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String toJson() {
        // The string comes from invoking a DeferredTask built around this stage; the result is
        // cast, so anything other than a String there would throw ClassCastException.
        return (String) new DeferredTask(this, null, 3).invoke(null, null);
    }

    // Flagged arguments default to schema version 1 and the "health-connect" integration.
    public HealthConnectStage(int schemaVersion, String integration, String generatedAt, String timezone, List sources, List records, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the passed schema version but replaces integration with
        // "health-connect"; the remaining four arguments are always passed through unchanged.
        this((mask & 1) != 0 ? 1 : schemaVersion, (mask & 2) != 0 ? "health-connect" : integration, generatedAt, timezone, sources, records);
    }
}
