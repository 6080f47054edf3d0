/*
 * Immutable value holding a key's status, numeric id, type and prefix, equal to another KeyInfo
 * only when all four match. hashCode uses the same four fields, which keeps it consistent with
 * equals.
 */
package app.keys;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.proto.KeyStatus;

public final class KeyInfo {

    @NotNull
    public final KeyStatus status;
    @NotNull
    public final String keyType;
    @NotNull
    public final String keyPrefix;
    public final int keyId;

    public KeyInfo(@NotNull final KeyStatus status, final int keyId, @NotNull final String keyType,
            @NotNull final String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @NotNull
    public final String toString() {
        // Prints just the fields in parentheses, without the class name; keyId 7 and keyType "x"
        // show as "keyId=7, keyType='x'".
        return '(' + "status=" + status + ", keyId=" + keyId + ", " + "keyType='" + keyType + "', " + "keyPrefix='"
                + keyPrefix + "')";
    }

    @Override
    public final int hashCode() {
        return Objects.hash(status, Integer.valueOf(keyId), keyType, keyPrefix);
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof KeyInfo)) return false;
        final KeyInfo keyInfo = (KeyInfo) o;
        // status is compared with ==, so two statuses match only when they are the same object.
        return status == keyInfo.status && keyId == keyInfo.keyId && keyType.equals(keyInfo.keyType) && keyPrefix.equals(
                keyInfo.keyPrefix);
    }
}
