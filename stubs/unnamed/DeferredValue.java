// Stand-in for Compose's lazily computed value.
package unnamed;

public interface DeferredValue {
    Object computeValue();
}
