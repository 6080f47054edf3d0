/*
 * Wallet connection state carrying a balance in millisatoshis; two instances are equal exactly
 * when their balances match, and hashCode hashes that same long so equal states hash alike.
 */
package app.feed;

public final class Connected extends ConnectionState {

    public final long balanceMsats;

    public long getBalanceMsats() {
        return this.balanceMsats;
    }

    public Connected(long j) {
        this.balanceMsats = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Connected) && this.balanceMsats == ((Connected) obj).balanceMsats;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.balanceMsats);
    }

    public String toString() {
        return "Connected(balanceMsats=" + this.balanceMsats + ")";
    }
}
