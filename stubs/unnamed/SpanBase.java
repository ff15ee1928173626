// Stand-in for a text span base (android.text.style.CharacterStyle).
package unnamed;

public abstract class SpanBase extends android.text.style.CharacterStyle {
}
