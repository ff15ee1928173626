// Stand-in for the Health Connect IPC queue operation: runs against the bound service.
package unnamed;

import android.os.IBinder;
import java.util.function.Consumer;

public class ServiceCall {
    public final int kind;
    public final Object target;
    public final Consumer<IBinder> action;

    public ServiceCall(int kind, Object target, Consumer<IBinder> action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    public void execute(IBinder binder) { action.accept(binder); }
}
