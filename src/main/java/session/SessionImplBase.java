package session;

import commands.CustomCommandTask;

import futures.ListenableFutureImpl;

/**
 * media3's MediaControllerImplBase as its compiled notification code reads it: whether it is
 * connected, the commands it may send, its result sequence, and dispatchTask, which runs a command
 * task and gives its result.
 */
public final class SessionImplBase {
    public boolean connected;
    public EmptySessionCommands availableCommands = EmptySessionCommands.EMPTY;
    public final SessionResultHolder resultHolder = new SessionResultHolder();

    public boolean isConnected() {
        return connected;
    }

    /** The stand-in session has no remote side: the task runs here and its result is settled at once. */
    public ListenableFutureImpl dispatchTask(SessionResultHolder holder, CustomCommandTask task, boolean addToPending) {
        return app.nostr.FutureUtil.immediateFuture(task.run());
    }
}
