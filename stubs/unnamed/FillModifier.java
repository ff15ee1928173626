// Stand-in for Compose's FillElement (fillMaxSize / fillMaxWidth).
package unnamed;

public final class FillModifier implements ModifierElement {
    public final float fraction;
    public final int direction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
