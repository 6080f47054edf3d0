/*
 * Value type holding one allowAttempts flag, with DEFAULT set to false. equals and hashCode depend
 * only on that flag, so equal policies hash alike. toString also prints accessibilityOpen as false
 * and substituteErrorWithAttempt as true, though no field stores either value.
 */
package tor.control;

import app.ui2.ComposeHelpers;

public final class CancellationPolicy {
    public static final CancellationPolicy DEFAULT = new CancellationPolicy(false);
    public final boolean allowAttempts;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CancellationPolicy) && ((CancellationPolicy) obj).allowAttempts == this.allowAttempts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExecutionPolicy.Cancellation: [\n    allowAttempts: ");
        sb.append(this.allowAttempts);
        sb.append("\n    accessibilityOpen: ");
        sb.append(false);
        sb.append("\n    substituteErrorWithAttempt: ");
        sb.append(true);
        sb.append("\n]");
        return sb.toString();
    }

    public CancellationPolicy(boolean z) {
        this.allowAttempts = z;
    }

    @Override
    public final int hashCode() {
        // The constants 714 and 42, and the fixed false and true terms, are the same for every
        // instance, so only allowAttempts varies the hash.
        int iCombineBooleanHash = ComposeHelpers.combineBooleanHash(ComposeHelpers.combineBooleanHash(714, 42, this.allowAttempts), 42, false);
        return Boolean.hashCode(true) + iCombineBooleanHash;
    }
}
