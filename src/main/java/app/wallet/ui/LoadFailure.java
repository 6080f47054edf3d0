/*
 * Holds two strings by passing both unchanged to NamedPair's constructor.
 */
package app.wallet.ui;

public final class LoadFailure extends NamedPair {
   public LoadFailure(String first, String second) {
      super(first, second);
   }
}
