// Stand-in for Compose's font family resolver state.
package unnamed;

public final class FontCache {
    public Object loader = new TypefaceLoader();
    public TypefaceCache recent;
}
