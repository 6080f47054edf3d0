package app.media;

/** media3's Player as its compiled analytics code reads it: getCurrentState is getCurrentTimeline. */
public interface SessionHolder {
    Object getCurrentState();
}
