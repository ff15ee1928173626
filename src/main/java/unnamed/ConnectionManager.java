/*
 * Serializes service-client work through a Handler on the given looper, keeping one
 * ServiceConnectionState per service key. Message 3 submits a call, creating the connection lazily
 * and either dispatching it or queueing it while a connection is made. Message 1 replays listeners
 * and queued calls, and message 2 reconnects only if listeners remain. Each of messages 1 and 3
 * re-arms a 15-second message-6 timer, which disconnects once nothing is queued or registered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionManager implements Handler.Callback {
    public final Context context;
    /**
     * Keyed by HealthDataClient.getServiceKey(). Entries are added in case 3; this class never
     * removes them.
     */
    public final HashMap connections = new HashMap();
    public final Handler handler;

    public ConnectionManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper, this);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        Handler handler = this.handler;
        switch (what) {
            // On a connection, listeners are re-dispatched first. Then the client's registration
            // call joins the pending queue and the queue is drained.
            case 1:
                ServiceConnectionState reconnected = (ServiceConnectionState) message.obj;
                HashMap listeners = reconnected.listeners;
                ConcurrentLinkedQueue pendingCalls = reconnected.pendingCalls;
                for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                    InstantUtils.log("ServiceConnection", "Re-registering listener: " + entry.getKey());
                    reconnected.dispatch((ServiceCall) entry.getValue());
                }
                pendingCalls.add((ServiceCall) reconnected.client.registrationCall);
                // Iterates over a snapshot and dispatches only calls whose remove succeeds, so a
                // call that is no longer queued is not sent again.
                for (Object item : new ArrayList(pendingCalls)) {
                    ServiceCall pendingCall = (ServiceCall) item;
                    if (pendingCalls.remove(pendingCall)) {
                        reconnected.dispatch(pendingCall);
                    }
                }
                // Clearing earlier message-6 entries for this object first keeps a single pending
                // idle timer per connection.
                handler.removeMessages(6, reconnected);
                handler.sendMessageDelayed(handler.obtainMessage(6, reconnected), 15000L);
                return true;
            case 2:
                ServiceConnectionState disconnected = (ServiceConnectionState) message.obj;
                // Reconnection is attempted only while listeners exist; each attempt increments
                // reconnectAttempts.
                if (!disconnected.listeners.isEmpty()) {
                    disconnected.reconnectAttempts++;
                    InstantUtils.log("ServiceConnection", "Listeners for service HealthData are registered, reconnecting.");
                    disconnected.connect();
                } else {
                    InstantUtils.log("ServiceConnection", "No listeners registered, service HealthData is not automatically reconnected.");
                }
                return true;
            case 3:
                ServiceCall call = (ServiceCall) message.obj;
                HealthDataClient client;
                // Kind 0 targets a client directly; any other kind wraps one in a ClientWrapper.
                switch (call.kind) {
                    case 0:
                        client = (HealthDataClient) call.target;
                        break;
                    default:
                        client = ((ClientWrapper) call.target).client;
                        break;
                }
                String serviceKey = client.getServiceKey();
                HashMap connections = this.connections;
                ServiceConnectionState connection = (ServiceConnectionState) connections.get(serviceKey);
                if (connection == null) {
                    connection = new ServiceConnectionState(this.context, client, new RetryPolicy(16), this);
                    connections.put(serviceKey, connection);
                }
                IBinder binder = connection.binder;
                // With a live binder the call goes out now. Otherwise it waits in pendingCalls
                // until case 1 drains the queue.
                if (binder != null && binder.isBinderAlive()) {
                    connection.dispatch(call);
                } else {
                    connection.pendingCalls.add(call);
                    connection.connect();
                }
                handler.removeMessages(6, connection);
                handler.sendMessageDelayed(handler.obtainMessage(6, connection), 15000L);
                return true;
            case 4:
                throw Failures.unsupported(message.obj);
            case 5:
                throw Failures.unsupported(message.obj);
            case 6:
                ServiceConnectionState idle = (ServiceConnectionState) message.obj;
                // Any queued message 3, 4 or 5 ends the idle check without rescheduling it.
                if (handler.hasMessages(3) || handler.hasMessages(4) || handler.hasMessages(5)) {
                    return true;
                }
                // Disconnects only when both the queue and the listener map are empty; otherwise
                // the 15-second timer restarts.
                if (idle.pendingCalls.isEmpty() && idle.listeners.isEmpty()) {
                    idle.disconnect();
                } else {
                    handler.removeMessages(6, idle);
                    handler.sendMessageDelayed(handler.obtainMessage(6, idle), 15000L);
                }
                return true;
            default:
                // Returning false lets the Handler fall back to its own handleMessage.
                Log.e("ConnectionManager", "Received unknown message: " + message.what);
                return false;
        }
    }
}
