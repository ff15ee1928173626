// Stand-in for protobuf's SmallSortedMap as NodeEntry's owner: refuses changes once made immutable.
package unnamed;

public class NodeOwner {
    public boolean immutable;

    public void makeImmutable() { immutable = true; }

    public void checkMutable() {
        if (immutable) throw new UnsupportedOperationException();
    }
}
