/*
 * Holds one shared default ValueHolder, created once at class load.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ValueHolder defaultValue = new ValueHolder(0, new DateRange(3));
}
