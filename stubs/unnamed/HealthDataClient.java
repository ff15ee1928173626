// Stand-in for the Health Connect client's IPC client: the service it binds to and its listener registration call.
package unnamed;

public class HealthDataClient {
    public final String serviceKey;
    public final String packageName;
    public Object registrationCall;

    public HealthDataClient(String serviceKey, String packageName) {
        this.serviceKey = serviceKey;
        this.packageName = packageName;
    }

    public String getServiceKey() { return serviceKey; }
}
