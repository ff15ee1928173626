// Stand-in for the gesture callback a Compose pointer-input handler follows.
package unnamed;

public interface ValueSource {
}
