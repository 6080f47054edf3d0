package app.wallet.ui;

/**
 * A NamedPair of two strings (a bookmark set's dTag and name), the bookmark-set counterpart of
 * LoadFailure; it adds nothing beyond its own type.
 */
public final class FailureResult extends NamedPair {
   public FailureResult(String first, String second) {
      super(first, second);
   }
}
