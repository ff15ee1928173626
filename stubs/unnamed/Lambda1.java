// Stand-in for Kotlin's Function1 (second name of Function1Like).
package unnamed;

public interface Lambda1 extends Function1Like {
}
