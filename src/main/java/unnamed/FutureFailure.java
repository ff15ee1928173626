package unnamed;

import java.util.Objects;

/**
 * A wrapper around a {@link Throwable} in order to represent the failed state of a future.
 */
public final class FutureFailure {
  /** Canonical instance of failure. */
  public static final FutureFailure FAILURE =
      new FutureFailure(new FailureException("Failure occurred while trying to finish a future."));

  /**
   * Final and never null, so callers can inspect or rethrow it without checking.
   */
  public final Throwable cause;

  /**
   * A null cause is rejected at construction, so cause is never null.
   */
  public FutureFailure(Throwable cause) {
    this.cause = Objects.requireNonNull(cause);
  }
}
