package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Touch listener that turns a finger held near an edge of the touched view into a per-axis scroll
 * delta, and starts scrolling only when the list can actually move that way.
 */
public final class AutoScroller implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final ListView target;
    public final ListView list;
    public final ScrollState scrollState = new ScrollState();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] relativeEdgeSize = new float[]{0, 0}; // x, y edge zone size relative to the touched view's size
    public final float[] maxEdgeSize = new float[]{Float.MAX_VALUE, Float.MAX_VALUE}; // x, y upper bound of the edge zone size
    public final float[] acceleration = new float[]{0, 0}; // x, y velocity relative to the target's size
    public final float[] minVelocity = new float[]{0, 0}; // x, y lower velocity bound
    public final float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE}; // x, y upper velocity bound
    public boolean enabled;
    public boolean pending;
    public boolean active; //scroll is currently active
    public boolean animating;
    public boolean touchDown;
    public ScrollAnimationRunnable scrollRunnable;
    public final int activationDelay;

    public static float clamp(float x, float lower, float upper) {
        return (x > upper) ? upper : (x < lower) ? lower : x;
    }

    public AutoScroller(ListView target) {
        this.target = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float maxSpeedHumanPps = 1575;
        float minSpeedHumanPps = 315;
        // Pixels per second scaled by density, rounded to whole pixels, then divided by 1000 to
        // give pixels per millisecond. At density 2, 315 becomes 630 px/s, which is 0.63 px/ms.
        float minSpeedPps = (int) ((minSpeedHumanPps * density) + .5f) / 1000f;
        float maxSpeedPps = (int) ((maxSpeedHumanPps * density) + .5f) / 1000f;

        minVelocity[0] = minSpeedPps;
        minVelocity[1] = minSpeedPps;
        maxVelocity[0] = maxSpeedPps;
        maxVelocity[1] = maxSpeedPps;
        maxEdgeSize[0] = Float.MAX_VALUE;
        maxEdgeSize[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the touched view's size along each axis, and maxEdgeSize
        // leaves it uncapped.
        relativeEdgeSize[0] = .2f;
        relativeEdgeSize[1] = .2f;
        acceleration[0] = .001f;
        acceleration[1] = .001f;

        // Starting is held back by one tap timeout, so a quick tap near an edge does not begin a
        // scroll.
        activationDelay = tapTimeout;

        scrollState.rampUpMs = 500;
        scrollState.rampDownMs = 500;
        // Long.MIN_VALUE stands for "never started". updateScroll clamps any huge or negative
        // elapsed value back into the ramp range.
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastFrameTime = -1;
        scrollState.lastElapsed = 0;

        list = target;
    }

    /**
     * Returns a signed per-frame delta for one axis (0 = x, 1 = y). It is zero outside both edge
     * zones, negative near the leading edge and positive near the trailing edge. A nonzero
     * magnitude always lies within [minVelocity, maxVelocity].
     */
    public final float computeScrollDelta(
            int axis, float absPos, float showDistance, float viewSize) {
        // size of the edge zone along this axis
        float edgeSize = clamp(relativeEdgeSize[axis] * showDistance, 0, this.maxEdgeSize[axis]);
        // When absPos lies in both zones, as on a small view, the two intensities offset each
        // other in the next step.
        float edgeIntensity = computeEdgeIntensity(absPos, edgeSize); // intensity inside the leading edge zone
        float oppositeEdgeIntensity = computeEdgeIntensity(showDistance - absPos, edgeSize); // intensity inside the trailing edge zone
        edgeIntensity = oppositeEdgeIntensity - edgeIntensity; // negative near the leading edge, positive near the trailing edge

        float delta = 0f;
        AccelerateInterpolator interpolator = this.interpolator;
        if (edgeIntensity < 0) {
            delta = clamp(-interpolator.getInterpolation(-edgeIntensity), -1, 1);
        } else if (edgeIntensity > 0) {
            delta = clamp(interpolator.getInterpolation(edgeIntensity), -1, 1);
        }
        if (delta == 0) {
            return 0;
        }
        float acceleration = this.acceleration[axis];
        float minVelocity = this.minVelocity[axis];
        float maxVelocity = this.maxVelocity[axis];
        // The speed scales with the target's size. At 0.001 on a 1000 px target, full intensity
        // gives 1.0, which is then clamped to the max velocity.
        float velocity = acceleration * viewSize;
        if (delta > 0) {
            return clamp(delta * velocity, minVelocity, maxVelocity);
        } else { // delta < 0
            return -clamp(-delta * velocity, minVelocity, maxVelocity);
        }
    }

    /**
     * Returns 1 at the edge and falls linearly to 0 at the zone's inner boundary. With a zone of
     * 100, absPos 25 gives 0.75. A zero-size zone always gives 0, which also avoids dividing by
     * zero.
     */
    public final float computeEdgeIntensity(float absPos, float edgeSize) {
        if (edgeSize != 0) {
            if (absPos < edgeSize) {
                if (absPos >= 0) {
                    return 1F - absPos / edgeSize;
                } else if (active) {
                    return 1F;
                }
            }
        }
        return 0f;
    }

    public final void updateScroll() {
        // A start that is still pending is dropped rather than ramped down.
        if (pending) {
            active = false;
            return;
        }
        // current animation clock time
        long now = AnimationUtils.currentAnimationTimeMillis();

        int elapsed = (int) (now - scrollState.startTime);
        int rampDownMs = scrollState.rampDownMs;
        // Elapsed time is clamped to [0, rampDownMs], so the int cast of a Long.MIN_VALUE start
        // cannot push the ramp out of range.
        int duration = elapsed > rampDownMs ? rampDownMs : (Math.max(elapsed, 0));
        scrollState.clampedElapsed = duration; //how far along any ramp up / down we are
        scrollState.currentDelta = scrollState.interpolate(now);
        scrollState.lastFrameTime = now;
    }

    /**
     * Only the vertical direction is checked. The horizontal delta never makes the list
     * scrollable.
     */
    public final boolean canScrollList() {
        float vertical = scrollState.deltaY;
        float horizontal = scrollState.deltaX;
        // A zero deltaY gives 0/0, which is NaN, and the int cast turns that into 0, meaning no
        // scroll.
        int vertDir = (int) (vertical / Math.abs(vertical));
        Math.abs(horizontal);
        ListView v = list;
        boolean scroll = false;
        if (vertDir != 0) {
            int count = v.getCount();
            if (count == 0) {
                // nothing to scroll in an empty list
                return false;
            }
            int childCount = v.getChildCount();
            int firstPosition = v.getFirstVisiblePosition();
            if (vertDir > 0) {
                // Are there items after the last visible one?
                scroll = firstPosition + childCount < count
                        // Last item is visible. Does it end below the bottom of the list?
                        || v.getChildAt(childCount - 1).getBottom() > v.getHeight();
            } else {
                // Are there items before the first visible one?
                scroll = firstPosition > 0
                        // First item is visible. Does it start above the top of the list?
                        || v.getChildAt(0).getTop() < 0;
            }
        }
        return scroll;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A disabled scroller never consumes the event and keeps no state.
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                animating = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float horizontalDelta = computeScrollDelta(
                        0, x, v.getWidth(), this.target.getWidth());
                float verticalDelta = computeScrollDelta(
                        1, y, v.getHeight(), this.target.getHeight());
                scrollState.deltaX = horizontalDelta;
                scrollState.deltaY = verticalDelta;
                // Starts only once per activation. While active, later moves just refresh the
                // deltas.
                if (!active && canScrollList()) {
                    ScrollAnimationRunnable runnable = scrollRunnable;
                    if (runnable == null) {
                        runnable = this.scrollRunnable = new ScrollAnimationRunnable(1, this);
                    }

                    active = true;
                    pending = true;
                    int activationDelay = this.activationDelay;
                    // The delay applies only to the first activation of a gesture. Once animating,
                    // a restart runs at once.
                    if (!animating && activationDelay > 0) {
                        target.postOnAnimationDelayed(runnable, activationDelay);
                    } else {
                        runnable.run();
                    }
                    animating = true;
                }
                // It always returns false, so the view still gets every event for its own
                // handling.
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                updateScroll();
        }
        return false;
    }

}
