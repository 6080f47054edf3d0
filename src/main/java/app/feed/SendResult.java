/*
 * A WalletEvent case pairing a success flag with a message text; both take part in equality, hash
 * and text.
 */
package app.feed;

public final class SendResult extends WalletEvent {
    public final boolean success;
    public final String message;

    public SendResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendResult)) return false;
        SendResult that = (SendResult) other;
        if (this.success != that.success) return false;
        // message must not be null, because equals and hashCode call its methods and would throw
        // NullPointerException.
        return this.message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; that value is multiplied by 31
        // and the message hash is added.
        int h = Boolean.hashCode(this.success);
        return (h * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "SendResult(success=" + this.success + ", message=" + this.message + ")";
    }
}
