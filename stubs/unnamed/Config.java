// Stand-in for a closable configuration handle passed to callbacks.
package unnamed;

public class Config {
    public boolean closed;

    public void close() { closed = true; }

    public void flush() { }
}
