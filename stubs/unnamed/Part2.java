// Stand-in for Compose's LayoutNode (released flag).
package unnamed;

public class Part2 implements Part {
    public boolean released;
}
