// Stand-in for Compose's Animatable (snaps to its target; no animation).
package unnamed;

public final class Combiner {
    public final Key key;
    public final Units converter;
    public final Object threshold;

    public Combiner(Object initial, Units converter, Object threshold, int flags) {
        this.key = new Key("value", initial);
        this.converter = converter;
        this.threshold = threshold;
    }

    public void snapTo(Object target) {
        key.setValue(target);
    }
}
