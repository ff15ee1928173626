// Stand-in for Kotlin's Unit (second name).
package unnamed;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
