package output;

/**
 * media3's MediaSource.MediaPeriodId as its compiled analytics code names it: the period's uid
 * and the window it belongs to.
 */
public final class OutputSurface {
    public final Object periodUid;
    public final int windowIndex;

    public OutputSurface(Object periodUid, int windowIndex) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
    }
}
