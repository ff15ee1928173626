// Stand-in for Compose's ColumnScope.
package unnamed;

public interface ContentScope {
    ContentScope INSTANCE = new ContentScope() { };
}
