// Stand-in for kotlinx.coroutines' JobSupport parent-handle field offset.
package unnamed;

public final class NodeOffsets {
    public static final long parentOffset;

    static {
        try {
            parentOffset = UnsafeAccess.unsafe.objectFieldOffset(kotlinx.coroutines.JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
