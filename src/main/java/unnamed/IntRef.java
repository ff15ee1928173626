/*
 * Holds one mutable int; toString shows it with the identity hash in hex, e.g. IntRef(element =
 * 3)@1b2c.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = this.hashCode();
        InstantUtils.checkRadix(16);
        String hashText = Integer.toString(hashCode, 16);
        return "IntRef(element = " + value + ")@" + hashText;
    }

}
