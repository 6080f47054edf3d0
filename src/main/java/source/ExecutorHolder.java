package source;

import media.MediaSourceWrapper;

/** The owner of media3's analytics collector ([source]) whose queue updates run on the player's thread. */
public final class ExecutorHolder {
    public final MediaSourceWrapper source;

    public ExecutorHolder(MediaSourceWrapper source) {
        this.source = source;
    }
}
