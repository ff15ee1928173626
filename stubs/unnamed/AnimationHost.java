// Stand-in for Compose's ScrollableState.
package unnamed;

public interface AnimationHost {
    boolean isEnabled();

    Object runAnimation(Source animation, SuspendFunction2 block, kotlin.coroutines.Continuation completion);

    float convertValue(float value);
}
