/*
 * media3 stand-in (androidx.media3 is not served): media3's legacy MediaSessionManager.RemoteUserInfo,
 * the browser a legacy browser service is connected to: its package name, pid and uid.
 */
package app.events2;

public final class p0_2 {
    public final String a;
    public final int b;
    public final int c;

    public p0_2(String packageName, int pid, int uid) {
        this.a = packageName;
        this.b = pid;
        this.c = uid;
    }
}
