// Stand-in for a colour argument of a composable restart lambda.
package unnamed;

public class ColorHolder {
    public long color;
}
