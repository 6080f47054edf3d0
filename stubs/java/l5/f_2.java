/*
 * media3 stand-in (androidx.media3 is not served): DefaultDrmSessionManager's
 * PreacquiredSessionReference: its event dispatcher (a), the session it holds (b), whether it was
 * released (c), and its manager (d).
 */
package l5;

public final class f_2 {
    public final Object a;
    public Object b;
    public boolean c;
    public final DrmSessionManager d;

    public f_2(DrmSessionManager manager, Object eventDispatcher) {
        this.d = manager;
        this.a = eventDispatcher;
    }
}
