package com.mellano.companion;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

/**
 * Kinds of habit; order fixes ordinal values.
 */
public enum HabitType {
    COUNTER,
    TIMER;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
