/*
 * Holds a custom session command whose identity is its code and action name. Extras ride along but
 * equality ignores them, so two commands that differ only in extras are equal.
 */
package session;

import android.os.Bundle;

import java.util.Objects;

/** media3's SessionCommand: commandCode 0 is a custom command, named by customAction, with its extras. */
public final class CustomCommand {
    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public CustomCommand(String customAction, Bundle customExtras) {
        this.commandCode = 0;
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CustomCommand)) {
            return false;
        }
        CustomCommand command = (CustomCommand) other;
        return commandCode == command.commandCode && Objects.equals(customAction, command.customAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal commands share a hash.
        return Objects.hash(customAction, commandCode);
    }
}
