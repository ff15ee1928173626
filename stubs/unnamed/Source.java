// Stand-in for Compose's scrollable state with its layout metrics.
package unnamed;

public class Source {
    public interface Metrics {
        float start();

        float end();

        float total();

        float visible();
    }

    public Metrics metrics;
}
