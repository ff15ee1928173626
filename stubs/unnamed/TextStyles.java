// Stand-in for Material 3's Typography (type of the theme default).
package unnamed;

public class TextStyles {
}
