// Stand-in for Compose's scrollable-state scroll block: runs the block in the state's scroll scope.
package unnamed;

public final class AnimationLambda implements SuspendFunction2 {
    public final AnimatedValueHolder holder;
    public final Source animation;
    public final SuspendFunction2 block;
    public final int kind;

    public AnimationLambda(AnimatedValueHolder holder, Source animation, SuspendFunction2 block, Object unused, int kind) {
        this.holder = holder;
        this.animation = animation;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) { return block.invoke(holder.listener, continuation); }
}
