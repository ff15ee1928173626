// Stand-in for a library enum switched on by EnumSwitchMap.
package unnamed;

public enum EntryKind {
    KEY,
    VALUE,
    ENTRY
}
