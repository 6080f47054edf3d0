package session;

import playback.ControllerIdentity;

/** media3's MediaSession.ControllerInfo as its compiled legacy code reads it: identity is the remote user. */
public final class ControllerRecord {
    public final ControllerIdentity identity;

    public ControllerRecord(ControllerIdentity identity) {
        this.identity = identity;
    }
}
