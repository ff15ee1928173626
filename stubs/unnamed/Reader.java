// Stand-in for a Compose CompositionLocal holding a list of entries.
package unnamed;

public final class Reader {
    public static final LocalKey entries = new LocalKey(java.util.Collections.emptyList());
}
