// Stand-in for Compose's ColumnScope (of a screen section).
package unnamed;

public interface SectionScope {
}
