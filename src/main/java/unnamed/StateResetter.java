/*
 * Tracker bound to one ZoomState; its kind, fixed at construction, picks what reset does. The
 * clearing path switches off the flow flag, the active state and the four gesture lock flags. It
 * puts mode back to IDLE, scale and base scale to 1, origin to Offset.ZERO and timestamp to 0.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;

public final class StateResetter extends TrackerBase implements Tracker {
    public final ZoomState target;
    public final int kind;

    public StateResetter(ZoomState target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 hands back the target itself; any other kind clears all of its zoom and gesture state.
    @Override
    public final Object reset() {
        switch (kind) {
            case 0:
                return target;
            default:
                OneShotFlag flag = target.flow;
                boolean off = false;
                flag.setValue(Boolean.valueOf(off));
                target.setActive(off);
                LockFlags lock = target.gestures;
                lock.panning.setValue(Boolean.valueOf(off));
                lock.zooming.setValue(Boolean.valueOf(off));
                lock.rotating.setValue(Boolean.valueOf(off));
                lock.flinging.setValue(Boolean.valueOf(off));
                target.mode = Motion.IDLE;
                target.scale = 1.0f;
                target.baseScale = 1.0f;
                RingBuffer buffer = target.tracker;
                // The sample buffer is optional. When it is present, its slots are nulled and
                // count is set to 0, so no earlier samples remain for later tracking.
                if (buffer != null) {
                    Sample[] samples = buffer.samples;
                    Arrays.fill(samples, 0, samples.length, null);
                    buffer.count = 0;
                }

                target.origin = Offset.ZERO;
                target.timestamp = 0L;
                return Unit.INSTANCE;
        }
    }
}
