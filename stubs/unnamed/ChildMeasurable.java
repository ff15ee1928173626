// Stand-in for Compose's Measurable / IntrinsicMeasurable.
package unnamed;

public interface ChildMeasurable {
    PlacedChild measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
