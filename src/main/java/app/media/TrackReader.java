package app.media;

/**
 * The base of an encoder's feed: it holds the configuration it was made with, and is flushed and
 * closed by its owner.
 */
public abstract class TrackReader {
    public final Object config;

    public TrackReader(Object config) {
        this.config = config;
    }

    public abstract void close();

    public abstract void flush();

    public abstract boolean isClosed();
}
