// Stand-in for Compose's event queue.
package unnamed;

public class Queue extends java.util.ArrayDeque<Object> {
    public void enqueue(Object o) { add(o); }
}
