/*
 * Lists the two habit kinds a tracked habit can have: counted or timed.
 */
package com.mellano.companion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HabitType {
    COUNTER,
    TIMER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
