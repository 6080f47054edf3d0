/*
 * Abstract holder of two immutable strings, fixed at construction, for subclasses.
 */
package app.wallet.ui;

public abstract class NamedPair {
    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
