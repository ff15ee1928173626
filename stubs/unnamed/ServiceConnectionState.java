// Stand-in for the Health Connect IPC ServiceConnection: binds the service, queues calls until bound, reports (dis)connection to its manager.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ServiceConnectionState implements ServiceConnection {
    public final Context context;
    public final HealthDataClient client;
    public final RetryPolicy retryPolicy;
    public final ConnectionManager manager;
    public final HashMap listeners = new HashMap();
    public final ConcurrentLinkedQueue pendingCalls = new ConcurrentLinkedQueue();
    public IBinder binder;
    public boolean bound;
    public int reconnectAttempts;

    public ServiceConnectionState(Context context, HealthDataClient client, RetryPolicy retryPolicy, ConnectionManager manager) {
        this.context = context;
        this.client = client;
        this.retryPolicy = retryPolicy;
        this.manager = manager;
    }

    public void connect() {
        if (bound || reconnectAttempts > retryPolicy.maxRetries) return;
        bound = context.bindService(new Intent(client.serviceKey).setPackage(client.packageName), this, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        if (bound) context.unbindService(this);
        bound = false;
        binder = null;
    }

    public void dispatch(ServiceCall call) { call.execute(binder); }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        manager.handler.sendMessage(manager.handler.obtainMessage(1, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
        bound = false;
        manager.handler.sendMessage(manager.handler.obtainMessage(2, this));
    }
}
