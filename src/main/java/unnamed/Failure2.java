package unnamed;

import java.util.Objects;

/**
 * A wrapper around a {@link Throwable} in order to represent the failed state of a future.
 */
public final class Failure2 {
  /** Canonical instance of failure. */
  public static final Failure2 FAILURE =
      new Failure2(new FailureException("Failure occurred while trying to finish a future."));

  public final Throwable cause;

  /**
   * A null cause is rejected at construction, so cause is never null.
   */
  public Failure2(Throwable cause) {
    this.cause = Objects.requireNonNull(cause);
  }
}
