// Stand-in for a float property accessor (android.util.FloatProperty-like).
package unnamed;

public abstract class AccessorBase {
    public abstract float readFloat(PlaceholderRef ref);

    public abstract void writeFloat(PlaceholderRef ref, float value);
}
