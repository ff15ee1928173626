// Stand-in for Kotlin's Pair (habit/day keys and start/end intervals).
package unnamed;

import java.util.Objects;

public final class HabitDayKey<A, B> {
    public final A first;
    public final B second;

    public HabitDayKey(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getStart() {
        return first;
    }

    public B getEnd() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HabitDayKey && Objects.equals(first, ((HabitDayKey) other).first) && Objects.equals(second, ((HabitDayKey) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
