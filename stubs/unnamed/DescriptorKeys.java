// Stand-in for Compose's semantics property delegates (role setter).
package unnamed;

public final class DescriptorKeys {
    public static final Key[] properties = {DescriptorIds.roleKey};

    public static void setKind(Descriptor descriptor, int role) {
        descriptor.set(DescriptorIds.roleKey, role);
    }
}
