// Stand-in for Compose's MutableInteractionSource.
package unnamed;

public interface Executor2 {
    boolean tryEmit(Object interaction);
}
