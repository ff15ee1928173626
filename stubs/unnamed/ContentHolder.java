// Stand-in for Compose's ComposableLambda type.
package unnamed;

public interface ContentHolder extends ComposableBlock, Content {
}
