// Stand-in for a Config snapshot conversion.
package unnamed;

public final class ConfigUtils {
    public static Object fromConfig(Config config, boolean closed) { return config; }
}
