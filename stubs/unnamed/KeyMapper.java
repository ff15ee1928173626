// Stand-in for Compose's State-reading lambda ({ state.value }).
package unnamed;

public final class KeyMapper implements Tracker {
    public final Key key;

    public KeyMapper(Key key, int kind) {
        this.key = key;
    }

    @Override
    public Object invoke() {
        return key.getValue();
    }
}
