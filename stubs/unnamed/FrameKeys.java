// Stand-in for the frame value keys of a Compose animation.
package unnamed;

public final class FrameKeys {
    public static final Key width = new Key("width", 0), offset = new Key("offset", 0f);
}
