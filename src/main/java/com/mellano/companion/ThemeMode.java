package com.mellano.companion;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

/**
 * Theme choices; order fixes ordinal values.
 */
public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
