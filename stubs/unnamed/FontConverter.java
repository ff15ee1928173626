// Stand-in for Compose's FontScaleConverter.
package unnamed;

public interface FontConverter {
    float convert(float sp);

    float inverse(float dp);
}
