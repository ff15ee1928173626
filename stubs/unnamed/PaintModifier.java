// Stand-in for Compose's paint/size modifier elements (carry nothing shown).
package unnamed;

public final class PaintModifier implements ModifierElement {
    public final Object value;

    public PaintModifier(Object value) { this.value = value; }
}
