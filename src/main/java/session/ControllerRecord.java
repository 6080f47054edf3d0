package session;

import playback.ControllerIdentity;

/**
 * media3's MediaSession.ControllerInfo as its compiled legacy code reads it: identity is the remote user.
 * The same class is media3's ConnectedControllersManager.ConnectedControllerRecord for the controller
 * registry (app.nostr.OutboxRouter's session role): the caller's key, the controller's pending futures,
 * its allowed session and player commands, the player commands changed since the last notice, and
 * its queue of operations with whether a drain is running.
 */
public final class ControllerRecord {
    public final ControllerIdentity identity;
    public final Object key;
    public final SequencedFutures futureManager;
    public SessionCommandSet sessionCommands;
    public player.PlayerCommands playerCommands;
    public player.PlayerCommands pendingCommands = player.PlayerCommands.EMPTY;
    public final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();
    public boolean queueRunning;

    public ControllerRecord(ControllerIdentity identity) {
        this.identity = identity;
        this.key = null;
        this.futureManager = new SequencedFutures();
        this.sessionCommands = SessionCommandSet.EMPTY;
        this.playerCommands = player.PlayerCommands.EMPTY;
    }

    public ControllerRecord(Object key, SequencedFutures futureManager, SessionCommandSet sessionCommands, player.PlayerCommands playerCommands) {
        this.identity = null;
        this.key = key;
        this.futureManager = futureManager;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
    }
}
