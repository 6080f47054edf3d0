package media;

import app.media.SessionHolder;

import state.SurfaceProcessorBuilder;

/** media3's DefaultAnalyticsCollector as its queue update reads it: its period queue tracker and its player. */
public final class MediaSourceWrapper {
    public final SurfaceProcessorBuilder builder = new SurfaceProcessorBuilder();
    public SessionHolder holder;
}
