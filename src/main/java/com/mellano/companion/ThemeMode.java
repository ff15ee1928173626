/*
 * Three theme choices: follow the system, always dark or always light.
 */
package com.mellano.companion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
