// Stand-in for Compose's FontFamily.Resolver.
package unnamed;

import android.graphics.Typeface;

public class TypefaceLoader {
    public TypefaceResult resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
        // Unlike Compose's resolver, synthesis is ignored; style 1 (FontStyle.Italic) selects
        // italic.
        return new TypefaceResult(Typeface.create(base, weight.weight, style == 1));
    }
}
