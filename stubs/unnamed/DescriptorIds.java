// Stand-in for Compose's SemanticsProperties keys.
package unnamed;

public final class DescriptorIds {
    public static final Key markerKey = new Key("Heading", null), flagKey = new Key("Disabled", null), roleKey = new Key("Role", null);
}
