/*
 * A WalletEvent case carrying a received amount in amountSats, which alone decides equality, hash
 * and text.
 */
package app.feed;

public final class ReceiveSuccess extends WalletEvent {
    public final long amountSats;

    public ReceiveSuccess(long amountSats) {
        this.amountSats = amountSats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReceiveSuccess)) return false;
        ReceiveSuccess that = (ReceiveSuccess) other;
        return this.amountSats == that.amountSats;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode mixes the two 32-bit halves with XOR.
        return Long.hashCode(this.amountSats);
    }

    @Override
    public final String toString() {
        // For example, 2100 prints ReceiveSuccess(amountSats=2100).
        return "ReceiveSuccess(amountSats=" + this.amountSats + ")";
    }
}
