// Stand-in for Compose's Arrangement spacedBy alignment lambda (and Kotlin's NoWhenBranchMatched throw).
package unnamed;

public final class SpacingAlignment implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public SpacingAlignment(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object size, Object layoutDirection) { return 0; }

    public static void noWhenBranch() { throw new kotlin.NoWhenBranchMatchedException(); }
}
