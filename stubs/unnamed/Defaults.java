// Stand-in for Compose's colour animation defaults (converter, visibility threshold).
package unnamed;

public final class Defaults {
    public static final Units converter = new Units();
    public static final long threshold = 0L;
}
