/*
 * Callback interface whose implementers act on a Node passed to visit.
 */
package unnamed;

public interface Visitor {
    void visit(Node node);
}
