package commands;

import session.CustomCommand;
import session.SessionImplBase;

/**
 * media3's controller task that sends a custom command to the session. The stand-in session
 * supports no custom command, so the result is "not supported" (-6).
 */
public final class CustomCommandTask {
    public final SessionImplBase impl;
    public final CustomCommand command;

    public CustomCommandTask(SessionImplBase impl, CustomCommand command) {
        this.impl = impl;
        this.command = command;
    }

    public Object run() {
        return new j7.d3_2(-6);
    }
}
