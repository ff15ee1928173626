/*
 * Immutable definition of a habit the user tracks: its id, display name, counter or timer type,
 * unit, note prompt, quick-increment and preset-minute lists, and a sync id. The mask constructor
 * fills in a default prompt, default lists and a derived sync id. Equality and hashing take all
 * eight fields into account.
 */
package com.mellano.companion;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Equality;
import unnamed.HabitKeys;
import unnamed.ListUtils;

public final class TrackedHabit {
    public static final int $stable = 0;
    private final String id;
    private final String name;
    private final String notePrompt;
    private final List<Integer> presetMinutes;
    private final List<Integer> quickIncrements;
    private final String syncId;
    private final HabitType type;
    private final String unit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackedHabit)) {
            return false;
        }
        TrackedHabit trackedHabit = (TrackedHabit) other;
        // type is compared by reference with ==, which is exact for enum constants; every other
        // field goes through Equality.areEqual.
        return Equality.areEqual(this.id, trackedHabit.id) && Equality.areEqual(this.name, trackedHabit.name) && this.type == trackedHabit.type && Equality.areEqual(this.unit, trackedHabit.unit) && Equality.areEqual(this.notePrompt, trackedHabit.notePrompt) && Equality.areEqual(this.quickIncrements, trackedHabit.quickIncrements) && Equality.areEqual(this.presetMinutes, trackedHabit.presetMinutes) && Equality.areEqual(this.syncId, trackedHabit.syncId);
    }

    @Override
    public final int hashCode() {
        // type contributes its enum hashCode, which is identity-based, so hash values can differ
        // between runs though they stay consistent within one; all fields must be non-null here.
        return (((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.unit.hashCode()) * 31) + this.notePrompt.hashCode()) * 31) + this.quickIncrements.hashCode()) * 31) + this.presetMinutes.hashCode()) * 31) + this.syncId.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        HabitType type = this.type;
        String unit = this.unit;
        String notePrompt = this.notePrompt;
        List<Integer> quickIncrements = this.quickIncrements;
        List<Integer> presetMinutes = this.presetMinutes;
        String syncId = this.syncId;
        return "TrackedHabit(id=" + id + ", name=" + name + ", type=" + type + ", unit=" + unit + ", notePrompt=" + notePrompt + ", quickIncrements=" + quickIncrements + ", presetMinutes=" + presetMinutes + ", syncId=" + syncId + ")";
    }

    public TrackedHabit(String id, String name, HabitType type, String unit, String notePrompt, List<Integer> quickIncrements, List<Integer> presetMinutes, String syncId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.unit = unit;
        this.notePrompt = notePrompt;
        this.quickIncrements = quickIncrements;
        this.presetMinutes = presetMinutes;
        this.syncId = syncId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotePrompt() {
        return this.notePrompt;
    }

    public final List<Integer> getPresetMinutes() {
        return this.presetMinutes;
    }

    public final List<Integer> getQuickIncrements() {
        return this.quickIncrements;
    }

    public final String getSyncId() {
        return this.syncId;
    }

    public final HabitType getType() {
        return this.type;
    }

    public final String getUnit() {
        return this.unit;
    }

    // Flagged arguments take the default prompt, increments, preset minutes and a sync id derived from id and type.
    public TrackedHabit(String id, String name, HabitType type, String unit, String notePrompt, List quickIncrements, List presetMinutes, String syncId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 (16 | 32) gives the prompt "Session note" and quick increments 4, 6, 8
        // and 10, while presetMinutes and syncId come from the arguments. With bit 128 the sync id
        // is built from the id and type as passed, since no bit here defaults either of them.
        this(id, name, type, unit, (mask & 16) != 0 ? "Session note" : notePrompt, (mask & 32) != 0 ? ListUtils.listOf(new Integer[]{4, 6, 8, 10}) : quickIncrements, (mask & 64) != 0 ? ListUtils.listOf(new Integer[]{10, 15, 20, 30}) : presetMinutes, (mask & 128) != 0 ? HabitKeys.defaultSyncId(id, type) : syncId);
    }
}
