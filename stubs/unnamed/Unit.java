// Stand-in for Kotlin's Unit.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
