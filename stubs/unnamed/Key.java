// Stand-in for Compose's keyed property (semantics/animation key) holding a value.
package unnamed;

public class Key extends MutableStateCell {
    public final String name;

    public Key(String name, Object value) {
        super(value);
        this.name = name;
    }
}
