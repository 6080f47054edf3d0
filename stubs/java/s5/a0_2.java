/*
 * media3 stand-in (androidx.media3 is not served): MediaSource.MediaPeriodId, a period's uid (a)
 * and, for an ad, its group and index; b tells whether it is an ad.
 */
package s5;

public final class a0_2 {
    public final Object a;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public a0_2(Object periodUid) {
        this(periodUid, -1, -1);
    }

    public a0_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public boolean b() {
        return adGroupIndex != -1;
    }
}
