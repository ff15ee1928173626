/*
 * Fallback implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpFallback implements Fallback {}
