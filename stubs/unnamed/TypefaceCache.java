// Stand-in for Compose's TypefaceDirtyTracker (the resolved typeface kept with the one before).
package unnamed;

public final class TypefaceCache {
    public final Object value;
    public final TypefaceCache previous;

    public TypefaceCache(TypefaceResult result, TypefaceCache previous) {
        this.value = result.value;
        this.previous = previous;
    }
}
