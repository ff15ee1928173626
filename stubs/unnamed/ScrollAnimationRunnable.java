// Stand-in for AndroidX AutoScrollHelper's ScrollAnimationRunnable (kind 1): scrolls the list each animation frame while active.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class ScrollAnimationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollAnimationRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AutoScroller s = (AutoScroller) target;
        if (!s.active) return;
        ScrollState scroller = s.scrollState;
        if (s.pending) {
            s.pending = false;
            scroller.start();
        }
        if (scroller.isFinished() || !s.canScrollList()) {
            s.active = false;
            return;
        }
        if (s.touchDown) {
            s.touchDown = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            s.target.onTouchEvent(cancel);
            cancel.recycle();
        }
        scroller.computeScrollDelta();
        s.list.scrollListBy(scroller.scrollY);
        s.target.postOnAnimation(this);
    }
}
