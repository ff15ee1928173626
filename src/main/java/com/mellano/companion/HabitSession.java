/*
 * Immutable record of one logged session value with a note and an identifier, compared and hashed
 * by value with the id included.
 */
package com.mellano.companion;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Equality;

public final class HabitSession {
    public static final int $stable = 0;
    private final String note;
    private final double value;
    private final String id;

    public HabitSession(double value, String note, String id) {
        this.value = value;
        this.note = note;
        this.id = id;
    }

    public final String getNote() {
        return this.note;
    }

    public final double getValue() {
        return this.value;
    }

    // Flagged arguments default to an empty note and a random id.
    public HabitSession(double value, String note, String id, int mask, DefaultConstructorMarker marker) {
        // The bits are independent: mask 6 yields an empty note and a fresh UUID string, and mask
        // 2 keeps the given id. The random id makes two otherwise identical defaulted sessions
        // unequal.
        this(value, (mask & 2) != 0 ? "" : note, (mask & 4) != 0 ? UUID.randomUUID().toString() : id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HabitSession)) {
            return false;
        }
        HabitSession habitSession = (HabitSession) other;
        // Because id takes part in equality, sessions with the same value and note but different
        // ids are distinct.
        return Double.compare(this.value, habitSession.value) == 0 && Equality.areEqual(this.note, habitSession.note) && Equality.areEqual(this.id, habitSession.id);
    }

    @Override
    public final int hashCode() {
        return (((Double.hashCode(this.value) * 31) + this.note.hashCode()) * 31) + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "HabitSession(value=" + this.value + ", note=" + this.note + ", id=" + this.id + ")";
    }
}
