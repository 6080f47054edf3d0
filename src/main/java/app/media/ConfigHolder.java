package app.media;

/** media3's Timeline.Period as its compiled analytics code keeps it: the period a lookup fills in. */
public final class ConfigHolder {
    public Object uid;
    public int windowIndex;
}
