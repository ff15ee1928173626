/*
 * Chain element whose andThen links two elements into a CompositeChainable, returning the receiver
 * unchanged when the next one is EmptyModifier.INSTANCE.
 */
package unnamed;

public interface Chainable {

    Object apply(SuspendFunction2 suspendFunction2, Object obj);

    boolean test(Function1Like function1Like);

    default Chainable andThen(Chainable chainable) {
        if (chainable == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CompositeChainable(this, chainable);
    }
}
