/*
 * Two shared Spec instances, created once with arguments 5 and 6.
 */
package unnamed;

public final class SpecHolder {
    public static final Spec DefaultSpec = new Spec(5);
    public static final Spec AltSpec = new Spec(6);
}
