/*
 * Single-method contract turning a ResolveContext and a continuation into an Object result.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveContext context, ContinuationImpl continuation);
}
