// Stand-in for AndroidX AutoScrollHelper's ClampedScroller: ramps a target velocity up and down over time.
package unnamed;

import android.view.animation.AnimationUtils;

public final class ScrollState {
    public int rampUpMs;
    public int rampDownMs;
    public long startTime;
    public long lastFrameTime;
    public long lastElapsed;
    public int clampedElapsed;
    public float currentDelta;
    public float deltaX;
    public float deltaY;
    public int scrollX;
    public int scrollY;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        lastFrameTime = -1;
        lastElapsed = startTime;
        currentDelta = 0.5f;
        scrollX = 0;
        scrollY = 0;
    }

    public boolean isFinished() {
        return lastFrameTime > 0 && AnimationUtils.currentAnimationTimeMillis() > lastFrameTime + clampedElapsed;
    }

    public float interpolate(long now) {
        if (now < startTime) return 0f;
        if (lastFrameTime < 0 || now < lastFrameTime) return 0.5f * AutoScroller.clamp((now - startTime) / (float) rampUpMs, 0, 1);
        return (1 - currentDelta) + currentDelta * AutoScroller.clamp((now - lastFrameTime) / (float) clampedElapsed, 0, 1);
    }

    /**
     * Unlike AndroidX's ClampedScroller, which throws a RuntimeException when computeScrollDelta
     * runs before start(), this stub goes on and measures elapsed time from a zero lastElapsed.
     */
    public void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = interpolate(now);
        float scale = -4 * value * value + 4 * value;
        long elapsed = now - lastElapsed;
        lastElapsed = now;
        scrollX = (int) (elapsed * scale * deltaX);
        scrollY = (int) (elapsed * scale * deltaY);
    }
}
