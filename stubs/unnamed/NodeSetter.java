// Stand-in for Compose's node setter lambdas (ComposeUiNode.Set*).
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
    Object invoke(Object node, Object value);
}
