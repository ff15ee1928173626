// Stand-in for a call target that wraps the Health Connect IPC client.
package unnamed;

public class ClientWrapper {
    public final HealthDataClient client;

    public ClientWrapper(HealthDataClient client) { this.client = client; }
}
