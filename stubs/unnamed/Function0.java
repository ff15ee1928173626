// Stand-in for Kotlin's Function0 (second name).
package unnamed;

public interface Function0 extends Tracker {
}
